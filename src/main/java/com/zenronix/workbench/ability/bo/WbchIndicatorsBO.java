/*
 * Serializable indicator entry with Lombok accessors; its role name matches the grouping key of
 * the role-grouped statistics holder that lists these entries.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 常用指标
 */
@Data
public class WbchIndicatorsBO implements Serializable {

    private static final long serialVersionUID = 2026121781599969925L;

    /**
     * 指标ID
     */
    private Long indicatorsId;

    /**
     * 指标名称
     */
    private String indicatorsName;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 是否选中0未选中1选中
     */
    private Integer selectFlag;
}
