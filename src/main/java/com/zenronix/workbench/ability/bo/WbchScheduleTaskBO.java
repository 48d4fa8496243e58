/*
 * Serializable data holder for one schedule task definition: its ID, name and code, who started
 * the node and who handles it now, the page or link used to handle it and to show it when done, a
 * time limit, a state code, a display style and a parameter string. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 任务日程定义
 *
 **/
@Data
public class WbchScheduleTaskBO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 2023020681599969913L;

    /**
     * 日程任务ID
     */
    private Long scheduleTaskId;

    /**
     * 日程任务名称
     */
    private String scheduleTaskName;

    /**
     * 日程任务编码
     */
    private String scheduleTaskCode;

    /**
     * 任务节点发起人
     */
    private String nodeInitiator;

    /**
     * 日程任务当前节点处理人
     */
    private String nodeDealName;

    /**
     * 日程任务的处理页面
     */
    private String scheduleTaskDealPage;

    /**
     * 日程任务的处理链接
     */
    private String scheduleTaskDealLink;

    /**
     * 日程任务已办时跳转的页面
     */
    private String scheduleTaskDone;

    /**
     * 日程任务已办编码
     */
    private String scheduleTaskDoneCode;

    /**
     * 日程任务描述
     */
    private String scheduleTaskDesc;

    /**
     * 时限
     */
    private BigDecimal limitDay;

    /**
     * 日程任务状态
     */
    private Integer scheduleTaskState;

    /**
     * 展示样式ID
     */
    private Long scheduleTaskShowId;

    /**
     * 展示样式标识
     */
    private String scheduleTaskShowName;

    /**
     * 日程任务参数
     */
    private String taskParam;
}
