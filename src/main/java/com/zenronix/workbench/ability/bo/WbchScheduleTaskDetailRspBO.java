/*
 * Task detail response that adds three nested objects to the inherited base response fields: the
 * node info, the node handling task and the schedule task definition.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

/**
 * 日程任务详情响应对象
 *
 **/
@Data
public class WbchScheduleTaskDetailRspBO  extends WbchRspBaseBO {

    /**
     * Pinned for the same serialization compatibility.
     */
    private static final long serialVersionUID = 2023020681599969912L;

    /**
     * 日程节点对象
     */
    private WbchNodeInfoBO nodeInfoBO;
    /**
     * 日程节点处理对象
     */
    private WbchNodeTaskBO nodeTaskBO;
    /**
     * 任务日程定义对象
     */
    private WbchScheduleTaskBO scheduleTaskBO;
}
