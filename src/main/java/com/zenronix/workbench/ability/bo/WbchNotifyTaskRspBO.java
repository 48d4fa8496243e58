/*
 * Result of a notification task operation, returning a task ID alongside the inherited base
 * status.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

/**
 * 通知任务操作出参
 */
@Data
public class WbchNotifyTaskRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2026121781599969909L;

    /**
     * 通知任务ID
     */
    private Long notifyTaskId;
}
