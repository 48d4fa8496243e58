/*
 * Paged query request for notification records. Beyond the inherited paging it filters on task,
 * receiver, state, channel, code, distribution mode and source, and it has two date ranges, one
 * for creation time and one for read time, each given as a start and end pair.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

import java.util.Date;

/**
 * 通知信息分页查询入参
 */
@Data
public class WbchNotifyInfoPageReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2026121781599969912L;

    /**
     * 通知任务ID
     */
    private Long notifyTaskId;

    /**
     * 接收人名称
     */
    private String receiverName;

    /**
     * 通知状态
     */
    private Integer notifyState;

    /**
     * 通知渠道
     */
    private Integer notifyChannel;

    /**
     * 通知编码
     */
    private String notifyCode;

    /**
     * 下发模式
     */
    private String distributionMode;

    /**
     * 来源
     */
    private Integer resource;

    /**
     * 创建时间-起
     */
    private Date createTimeStart;

    /**
     * 创建时间-止
     */
    private Date createTimeEnd;

    /**
     * 读取时间-起
     */
    private Date readTimeStart;

    /**
     * 读取时间-止
     */
    private Date readTimeEnd;
}
