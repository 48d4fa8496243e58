/*
 * Menu response that adds two menu lists, all menus and selected menus, to the shared base
 * response.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not the inherited
 * ones.
 */
@Data
public class WbchCommonMemuRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2023030681599969903L;

    private List<WbchCommonMenuBO> menuBOList;

    private List<WbchCommonMenuBO> selectMenuList;
}
