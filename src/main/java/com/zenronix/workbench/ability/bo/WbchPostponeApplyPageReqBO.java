/*
 * Paged query request for postponement applications. The service matches state and schedule code
 * exactly, matches the applicant name with LIKE, bounds apply time by start and end, and filters
 * by assessor ID through the assessor table.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

import java.util.Date;

/**
 * 延期申请分页查询入参
 */
@Data
public class WbchPostponeApplyPageReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2026121781599969914L;

    /**
     * 申请状态
     */
    private Integer applyState;

    /**
     * 待办编码
     */
    private String scheduleCode;

    /**
     * 申请人
     */
    private String applyUserName;

    /**
     * 审核人ID
     */
    private String assessorId;

    /**
     * 申请时间-起
     */
    private Date applyTimeStart;

    /**
     * 申请时间-止
     */
    private Date applyTimeEnd;
}
