/*
 * Save or update request that adds a list of task IDs to the single notification task fields it
 * inherits.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.util.List;

/**
 * 通知任务新增修改入参
 */
@Data
public class WbchNotifyTaskUpdateReqBO extends WbchNotifyTaskBO {

    private static final long serialVersionUID = 2026121781599969908L;

    /**
     * 通知任务ID列表
     */
    private List<Long> notifyTaskIdList;
}
