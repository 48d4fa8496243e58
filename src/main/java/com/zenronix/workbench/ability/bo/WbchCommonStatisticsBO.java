/*
 * Serializable holder that groups a list of indicator entries under one role name, with Lombok
 * generating the accessors, equals and toString.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 按角色分组的常用指标
 */
@Data
public class WbchCommonStatisticsBO implements Serializable {

    private static final long serialVersionUID = 2026121781599969926L;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 指标列表
     */
    private List<WbchIndicatorsBO> indicatorsList;
}
