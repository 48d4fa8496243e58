/*
 * Paged menu query request that adds filters by menu name, select flag and a list of menu ids.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

import java.util.List;

@Data
public class WbchCommonMenuReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2023030681599969901L;

    private String menuName;

    private Integer selectFlag;

    private List<Long> menuIdList;
}
