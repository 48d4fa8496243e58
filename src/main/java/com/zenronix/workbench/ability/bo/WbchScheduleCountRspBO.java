/*
 * Response with two maps keyed by a date string: one counts schedules per day and the other counts
 * operations per day.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

import java.util.Map;

/**
 * 按日期分组的日程及操作数量出参
 */
@Data
public class WbchScheduleCountRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2026121781599969924L;

    /**
     * 每日日程数量
     */
    private Map<String, Long> scheduleCountMap;

    /**
     * 每日操作数量
     */
    private Map<String, Long> operateCountMap;
}
