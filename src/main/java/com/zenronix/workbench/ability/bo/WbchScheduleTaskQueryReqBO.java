/*
 * Detail query request that names one schedule task by ID; because it is plain Serializable, it
 * carries no inherited base fields.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 待办任务详情查询入参
 */
@Data
public class WbchScheduleTaskQueryReqBO implements Serializable {

    private static final long serialVersionUID = 2026121781599969903L;

    /**
     * 待办任务ID
     */
    private Long scheduleTaskId;
}
