/*
 * Wraps one application record in the shared response base type, with Lombok generating its
 * accessors.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;

import lombok.Data;

@Data
public class WbchPostponeApplyDetailRspBO extends WbchRspBaseBO {
    private static final long serialVersionUID = 2023021481599969908L;

    private WbchPostponeApplyBO applyBO;
}
