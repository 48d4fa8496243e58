/*
 * Paged response whose inherited rows hold notification receiver entries, with no extra fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

/**
 * 通知接收人分页查询出参
 */
@Data
public class WbchNotifyTaskReceiverPageRspBO extends WbchRspPageBO<WbchNotifyTaskReceiverBO> {

    private static final long serialVersionUID = 2026121781599969928L;
}
