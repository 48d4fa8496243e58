/*
 * Paged response whose inherited rows hold postponement application entries, with no extra fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

/**
 * 延期申请分页查询出参
 */
@Data
public class WbchPostponeApplyPageRspBO extends WbchRspPageBO<WbchPostponeApplyBO> {

    private static final long serialVersionUID = 2026121781599969929L;
}
