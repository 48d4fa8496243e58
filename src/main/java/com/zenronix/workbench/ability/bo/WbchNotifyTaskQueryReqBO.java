/*
 * Identifies the notify task to look up, by its own ID or by the ID of its schedule task; either
 * field may be null.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode
public class WbchNotifyTaskQueryReqBO implements Serializable {

    private static final long serialVersionUID = 2023020981599969902L;

    /**
     * 业务ID
     */
    private Long notifyTaskId;

    /**
     * 计划任务ID
     */
    private Long scheduleTaskId;
}
