/*
 * A plain serializable bean holding one to-do item's details: its id and code, who initiated,
 * received and processed it, and its owning organization. It also carries the task, function and
 * node codes with their names, plus creation, deal and overdue dates, day counts and a deal link.
 * Raw values come paired with display text, such as overdueFlag with overdueFlagStr and
 * scheduleState with scheduleStateStr, and nothing here keeps each pair in step. The detail
 * response nests one instance.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances are equal only when all fields match, display texts and dates included.
 */
@Data
public class WbchScheduleInfoBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 2023020881599969903L;
    /**
     * 待办ID
     */
    private Long scheduleId;

    /**
     * 待办描述
     */
    private String scheduleDesc;

    /**
     * 待办编码
     */
    private String scheduleCode;

    /**
     * 发起人ID
     */
    private String scheduleInitiatorId;


    /**
     * 发起人
     */
    private String scheduleInitiator;

    /**
     * 接收人姓名
     */
    private String receiverName;

    /**
     * 处理人ID
     */
    private String scheduleProcessorId;

    /**
     * 处理人
     */
    private String scheduleProcessor;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 处理时间
     */
    private Date dealTime;

    /**
     * 完成超期时间
     */
    private Date lastDealTime;

    /**
     * 是否超期
     */
    private Integer overdueFlag;

    /**
     * 是否超期文本展示
     */
    private String overdueFlagStr;

    /**
     * 应处理天数
     */
    private BigDecimal processDay;

    /**
     * 超期天数
     */
    private BigDecimal overdueDay;

    /**
     * 待办状态
     */
    private Integer scheduleState;

    /**
     * 待办状态文本展示
     */
    private String scheduleStateStr;

    /**
     * 待办所属组织ID
     */
    private String scheduleOrgId;

    /**
     * 待办所属组织
     */
    private String scheduleOrgName;

    /**
     * 待办任务名称
     */
    private String scheduleTaskName;

    /**
     * 待办任务编码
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


    /**
     * 节点编码
     */
    private String nodeCode;

    /**
     * 节点名称
     */
    private String nodeName;


    /**
     * 待办任务展示名称
     */
    private String showName;

    /**
     * 联系单处理链接
     */
    private String scheduleDealLink;


}
