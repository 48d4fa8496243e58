/*
 * Request shared by the add, approve and cancel operations, each of which reads only some fields.
 * Adding needs scheduleId and lastDealTime, approval needs applyId and applyState 1 or 2, and
 * cancelling needs applyId; rejectReason is stored only for state 2.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 延期申请新增审批撤销入参
 */
@Data
public class WbchPostponeApplyUpdateReqBO extends WbchReqBaseBO {

    private static final long serialVersionUID = 2026121781599969916L;

    /**
     * 申请ID
     */
    private Long applyId;

    /**
     * 待办ID
     */
    private Long scheduleId;

    /**
     * 申请的完成期限
     */
    private Date lastDealTime;

    /**
     * 申请原因
     */
    private String reason;

    /**
     * 申请状态
     */
    private Integer applyState;

    /**
     * 驳回原因
     */
    private String rejectReason;

    /**
     * 审核人列表
     */
    private List<WbchSchedulePostponeApplyAssessorBO> assessorList;
}
