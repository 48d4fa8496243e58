/*
 * Detail query request for one postponement application, which the service rejects when applyId is
 * null.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 延期申请详情查询入参
 */
@Data
public class WbchPostponeApplyQueryReqBO implements Serializable {

    private static final long serialVersionUID = 2026121781599969915L;

    /**
     * 申请ID
     */
    private Long applyId;
}
