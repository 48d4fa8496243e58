/*
 * A page response that binds the generic WbchRspPageBO to WbchNotifyTaskBO rows and adds no fields
 * of its own.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;

import lombok.Data;

/**
 * 工作台
 */
@Data
public class WbchScheduleTaskNotifyPageRspBO extends WbchRspPageBO<WbchNotifyTaskBO> {
    private static final long serialVersionUID = 2023020781599969901L;
}
