/*
 * Detail query request that names a single schedule item by ID; it does not extend the base
 * request.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 待办详情查询入参
 */
@Data
public class WbchScheduleInfoQueryReqBO implements Serializable {

    private static final long serialVersionUID = 2026121781599969904L;

    /**
     * 待办ID
     */
    private Long scheduleId;
}
