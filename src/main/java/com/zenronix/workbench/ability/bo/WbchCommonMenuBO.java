/*
 * Recursive menu tree node holding an id, name, depth and url, an Integer select flag, and a
 * nested list of child menus of the same type.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WbchCommonMenuBO implements Serializable {

    private static final long serialVersionUID = 2023030681599969902L;

    private Long menuId;

    private String menuName;

    private Integer deep;

    private String url;

    private List<WbchCommonMenuBO> subMenuList;

    private Integer selectFlag;
}
