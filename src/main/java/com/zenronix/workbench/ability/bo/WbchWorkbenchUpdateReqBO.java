/*
 * Workbench schedule update request with a single schedule ID, a list of schedule IDs and the
 * track state to apply, on top of the inherited base fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 工作台待办修改入参
 */
@Data
public class WbchWorkbenchUpdateReqBO extends WbchReqBaseBO {

    private static final long serialVersionUID = 2026121781599969920L;

    /**
     * 待办ID
     */
    private Long scheduleId;

    /**
     * 待办ID列表
     */
    private List<Long> scheduleIdList;

    /**
     * 追踪状态
     */
    private Integer trackState;
}
