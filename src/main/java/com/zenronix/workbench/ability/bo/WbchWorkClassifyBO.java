/*
 * Describes a to-do category by code, name and number of to-dos. The Lombok all-args constructor
 * takes code, name and count in declaration order, so reordering fields changes its parameter
 * order.
 */
package com.zenronix.workbench.ability.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description : 待办分类返回bo
 */
@Data
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class WbchWorkClassifyBO implements Serializable {

    private static final long serialVersionUID = 2023022081599969902L;
    /**
     * 待办分类编码
     */
    private String classifyCode;
    /**
     * 待办分类名
     */
    private String classifyName;
    /**
     * 待办个数
     */
    private Long classifyCount;
}
