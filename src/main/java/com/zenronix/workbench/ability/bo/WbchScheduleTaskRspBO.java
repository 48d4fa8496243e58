/*
 * Result of a schedule task operation, declaring nothing beyond the inherited base response
 * fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

/**
 * 待办任务操作出参
 */
@Data
public class WbchScheduleTaskRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2026121781599969906L;
}
