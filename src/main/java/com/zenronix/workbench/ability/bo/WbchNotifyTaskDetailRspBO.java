package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

/**
 * @Description: 通知任务接口出参
 */
@Data
public class WbchNotifyTaskDetailRspBO extends WbchRspBaseBO {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 2023020781599969911L;
    /**
     * 计划任务BO
     */
    private WbchScheduleTaskBO scheduleTaskBO;

    /**
     * 通知任务BO
     */
    private WbchNotifyTaskBO notifyTaskBO;

    /**
     * 当前节点BO
     */
    private WbchNodeInfoBO nodeInfoBO;
}
