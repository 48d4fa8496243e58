/*
 * Result of adding, approving or cancelling a postponement application; the service sets the
 * application ID only when the operation succeeds.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

/**
 * 延期申请操作出参
 */
@Data
public class WbchPostponeApplyRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2026121781599969910L;

    /**
     * 申请ID
     */
    private Long applyId;
}
