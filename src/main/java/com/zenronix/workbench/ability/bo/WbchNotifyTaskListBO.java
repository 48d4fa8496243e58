package com.zenronix.workbench.ability.bo;

import lombok.Data;

/**
 * @Description: 通知任务列表出参BO
 */
@Data
public class WbchNotifyTaskListBO extends WbchNotifyTaskBO{
    /**
     * 序列化
     */
    private static final long serialVersionUID = 2023020881599969912L;
    /**
     * 通知节点数量
     */
    private Integer notifyCount;

    /**
     * 通知任务节点未读数量
     */
    private Integer noReadCount;

    /**
     * 通知任务节点已读数量
     */
    private Integer readCount;

    /**
     * 计划任务名称
     */
    private String scheduleTaskName;

    /**
     * 计划任务编码
     */
    private String scheduleTaskCode;

    /**
     * 功能编码
     */
    private String functionCode;

    /**
     * 功能名称
     */

    private String functionName;
}
