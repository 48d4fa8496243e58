/*
 * Paged response whose inherited rows hold notification info entries, with no extra fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

/**
 * 通知信息分页查询出参
 */
@Data
public class WbchNotifyInfoPageRspBO extends WbchRspPageBO<WbchNotifyInfoBO> {

    private static final long serialVersionUID = 2026121781599969927L;
}
