/*
 * Paged query request for schedule tasks, with filters on task ID, function code, task name, task
 * code and task state added to the inherited paging fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

/**
 * 待办任务分页查询入参
 */
@Data
public class WbchScheduleTaskPageReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2026121781599969902L;

    /**
     * 待办任务ID
     */
    private Long scheduleTaskId;

    /**
     * 功能编码
     */
    private String functionCode;

    /**
     * 待办任务名称
     */
    private String scheduleTaskName;

    /**
     * 待办任务编码
     */
    private String scheduleTaskCode;

    /**
     * 待办任务状态
     */
    private Integer scheduleTaskState;
}
