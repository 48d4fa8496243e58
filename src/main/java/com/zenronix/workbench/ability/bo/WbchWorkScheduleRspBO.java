/*
 * Workbench schedule response that pairs the schedule list with summary figures: total and handled
 * counts, and average response and handling durations in hours, held as BigDecimal so fractional
 * hours are kept.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 工作台日程查询出参
 */
@Data
public class WbchWorkScheduleRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2026121781599969922L;

    /**
     * 日程列表
     */
    private List<WbchWorkScheduleListBO> scheduleList;

    /**
     * 处理总量
     */
    private Long totalCount;

    /**
     * 已处理量
     */
    private Long dealCount;

    /**
     * 平均响应时长（小时）
     */
    private BigDecimal responseHours;

    /**
     * 平均处理时长（小时）
     */
    private BigDecimal dealHours;
}
