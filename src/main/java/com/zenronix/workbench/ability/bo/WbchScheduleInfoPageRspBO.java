/*
 * Paged response whose inherited rows hold schedule info entries, with no extra fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

/**
 * 待办分页查询出参
 */
@Data
public class WbchScheduleInfoPageRspBO extends WbchRspPageBO<WbchScheduleInfoBO> {

    private static final long serialVersionUID = 2026121781599969930L;
}
