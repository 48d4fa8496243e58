package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 通知任务BO
 */
@Data
public class WbchNotifyTaskBO  implements Serializable {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 2023020781599969902L;

    /**
     * 通知任务ID
     */
    private Long notifyTaskId;

    /**
     * 通知任务名称
     */
    private String notifyTaskName;

    /**
     * 通知时间（时机）
     */
    private String notifyMoment;

    /**
     * 通知时间str
     */
    private String notifyMomentStr;

    /**
     * 限制天数
     */
    private BigDecimal limitDay;

    /**
     * 任务接收人list
     */
    private List<WbchNotifyTaskReceiverBO> taskReceiverList;

    /**
     * 任务接收人名称
     */
    private String receiverName;

    /**
     * 通知渠道
     */
    private List<Integer> notifyChannels;

    /**
     * 通知渠道名称
     */
    private String notifyChannelStr;

    /**
     * 通知任务详情
     */
    private String notifyTaskDetail;

    /**
     * 通知任务状态
     */
    private String notifyTaskState;

    /**
     * 通知任务状态
     */
    private String notifyTaskStateStr;

    /**
     * 通知任务编码
     */
    private String notifyTaskCode;

    /**
     * 流转方式
     */
    private String distributionMode;

    /**
     * 流转方式名称
     */
    private String distributionModeStr;

    /**
     * 计划任务ID
     */
    private Long scheduleTaskId;

    /**
     * 当前节点ID
     */
    private Long nodeId;

    /**
     * 通知时间
     */
    private Date notifyTime;

    /**
     * 通知任务自定义参数
     */
    private String notifyParam;

}
