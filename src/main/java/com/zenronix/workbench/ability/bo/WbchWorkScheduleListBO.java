/*
 * Holds one to-do item of a work schedule list as a Serializable data carrier, with task type,
 * tracking state, links, and purchase and product details kept as plain fields.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare every field, including the mutable Dates, so
 * changing a field after adding an item to a hash set misplaces it.
 */
@Data
public class WbchWorkScheduleListBO implements Serializable {

    /**
     * Fixed so that serialized items stay readable after the class changes; altering it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 2023022181599969904L;
    /**
     * 详见编码表：ENTERPRISE_CREDIT_CLASSIFY_CODE
     */
    private String classifyCode;

    private String classifyName;


    private String scheduleDesc;


    private String scheduleInitiator;


    /**
     * Lombok's getter and setter pass this Date through without copying, so a caller that mutates
     * it changes this object too.
     */
    private Date expiryDate;


    /**
     * Boxed so null can mean not set, where a primitive would default to zero.
     */
    private Integer overdueDay;


    private Date dealTime;

    /**
     * 业务主体ID：
     * 具体说明见编码表WBCH_WORK_SCHEDULE_OBJ_ID
     */
    private String objId;


    /**
     * 待办类型ID
     * 详见编码表：WBCH_WORK_SCHEDULE_TASK
     * 首单审批（SCHEDULE_TASK1）
     * 首次预测（SCHEDULE_TASK2）
     * 每日预测（SCHEDULE_TASK3）
     * 在途货款（SCHEDULE_TASK4）
     * 信用申请(SCHEDULE_TASK5)
     * 还款(SCHEDULE_TASK6)
     * 锁单（SCHEDULE_TASK7）
     * 逾期（SCHEDULE_TASK8）
     * 未导入（SCHEDULE_TASK9）
     */
    private Long scheduleTaskId;


    /**
     * 追踪状态,0:待我办理，1：待对方办理
     */
    private Integer trackState;

    /**
     * 可延期标识：0：否，1：是
     */
    private Integer canPostponeFlag;

    /**
     * 待办处理跳转链接
     */
    private String scheduleDealLink;

    /**
     * 待办ID
     */
    private Long scheduleId;


    /**
     * 业务主体CODE（EBS客户或供应商CODE）
     */
    private String objCode;

    /**
     * 采购订单的PO:WBCH_WORK_SCHEDULE_OBJ_ID2
     */
    private String purchaseOrderNo;

    /**
     * 采购任务参数
     */
    private String purchaseTaskParam;

    /**
     * 采购跳转链接参数
     */
    private String purchaseLinkParam;

    /**
     * 采购待办描述
     */
    private String purchaseScheduleDesc;

    /**
     * 任务参数
     */
    private String taskParam;

    /**
     * 链接参数
     */
    private String linkParam;

    /**
     * 页面参数对象
     */
    private String ext1;

    /**
     * 中台商品级别企划种类节点表ID
     */
    private Long nodeId;

    /**
     * 中台商品级别企划种类节点表CODE（EBS INVENTORY_ITEM_ID）
     */
    private String nodeCode;

    /**
     * 中台商品级别企划种类节点名称
     */
    private String nodeName;


}
