/*
 * Carries the filters for a paged query of notify tasks, on top of the paging fields inherited
 * from WbchReqPageBO. The filters are task identifiers, states and names, plus paired start and
 * end bounds on unread, read and notified counts. exportIdList holds the task IDs picked for batch
 * export.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok generates accessors, toString, equals and hashCode. With callSuper = false, equality
 * compares only the fields declared here, so two requests that differ only in their inherited
 * paging fields are equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WbchNotifyTaskPageReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2023020781599969915L;
    /**
     * 业务ID
     */
    private Long notifyTaskId;

    /**
     * 接收人类型
     */
    private Integer receiverType;

    /**
     * 任务状态
     */
    private String notifyTaskState;

    /**
     * 下发类型
     */
    private String distributionMode;

    /**
     * 任务编号
     */
    private String notifyTaskCode;

    /**
     * 任务名称
     */
    private String notifyTaskName;

    /**
     * 未读人数-起
     */
    private Integer noReadCountStart;

    /**
     * 未读人数-止
     */
    private Integer noReadCountEnd;

    /**
     * 已读人数-起
     */
    private Integer readCountStart;

    /**
     * 已读人数-止
     */
    private Integer readCountEnd;

    /**
     * 通知人数-起
     */
    private Integer notifyCountStart;

    /**
     * 通知人数-止
     */
    private Integer notifyCountEnd;

    /**
     * 功能编号
     */
    private String functionCode;

    /**
     * 计划任务名称
     */
    private String scheduleTaskName;

    /**
     * 计划任务编号
     */
    private String scheduleTaskCode;

    /**
     * 批量导出的任务ID列表
     */
    private List<Long> exportIdList;

}
