/*
 * Paged query request for the workbench schedule list, filtering by track state, classification
 * code, schedule task ID and description on top of the inherited paging fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

/**
 * 工作台日程查询入参
 */
@Data
public class WbchWorkScheduleQueryReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2026121781599969921L;

    /**
     * 追踪状态
     */
    private Integer trackState;

    /**
     * 分类编码
     */
    private String classifyCode;

    /**
     * 待办任务ID
     */
    private Long scheduleTaskId;

    /**
     * 待办描述
     */
    private String scheduleDesc;
}
