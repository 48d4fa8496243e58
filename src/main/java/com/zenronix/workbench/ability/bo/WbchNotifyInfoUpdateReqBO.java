/*
 * Carries input for updating notification tasks (task ids, node, to-do and schedule details, work
 * order, purchase order fields, source) as a serializable bean with no logic.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class WbchNotifyInfoUpdateReqBO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2023021681599969901L;
    // 消息Id
    private Long notifyTaskId;

    // 节点id
    private Long nodeId;

    // 节点编码
    private String nodeCode;

    // 消息id列表
    private List<Long> notifyTaskIdList;

    // 待办标题
    private String[] taskParam;

    // 日程发起人
    private String scheduleInitiator;

    // 日程发起人id
    private String scheduleInitiatorId;

    // 日程接收方
    private List<WbchScheduleReceiverBO> scheduleReceiverList;

    // 工单id
    private String objId;

    // 工单编码
    private String objCode;

    // 日程跳转链接 dealLink
    private String scheduleDealLink;

    //采购订单编号
    private String purchaseOrderCode;

    //采购待办参数
    private String[] purchaseTaskParam;

    //采购日程跳转链接 采购dealLink
    private String purchaseScheduleDealLink;

    // 来源
    private Integer resource;
    // 流程订单id
    private String orderId;



}
