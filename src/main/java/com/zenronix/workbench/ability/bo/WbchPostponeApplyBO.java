/*
 * Carries one postponement application as a plain serializable record; Lombok's @Data generates
 * its getters, setters, equals, hashCode and toString, and no field is checked or derived here.
 * The state appears both as a number and as a separate string, and the deadline both before and
 * after adjustment, so callers must fill each pair themselves to keep them consistent.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 延期申请 BO
 */
@Data
public class WbchPostponeApplyBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 2023021381599969903L;

    /**
     * 申请状态
     */
    private Integer applyState;

    /**
     * 申请状态
     */
    private String applyStateStr;

    /**
     * 申请 ID
     */
    private Long applyId;

    /**
     * 权限节点ID
     */
    private Long scheduleId;

    /**
     * 权限节点说明
     */
    private String scheduleDesc;

    /**
     * 权限节点编号
     */
    private String scheduleCode;

    /**
     * 权限节点（对公）
     */
    private String showName;

    /**
     * 申请人id
     */
    private String applyUserId;

    /**
     * 申请人名称
     */
    private String applyUserName;

    /**
     * 申请部门id
     */
    private String applyOrgId;

    /**
     * 申请部门名称
     */
    private String applyOrgName;

    /**
     * 申请原因
     */
    private String reason;

    /**
     * 审核人id
     */
    private String approvalUserId;

    /**
     * 审核人名称
     */
    private String approvalUserName;

    /**
     * 审核时间
     */
    private Date approvalTime;

    /**
     * 驳回原因
     */
    private String rejectReason;

    /**
     * 申请时间
     */
    private Date applyTime;

    /**
     * 截止时间（调整前）
     */
    private Date lastDealTimeOld;

    /**
     * 截止时间（调整后）
     */
    private Date lastDealTime;

    /**
     * 撤销时间
     */
    private Date cancelTime;
}
