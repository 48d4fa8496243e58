/*
 * Paged response whose inherited rows hold schedule task list entries, with no extra fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

/**
 * 待办任务分页查询出参
 */
@Data
public class WbchScheduleTaskPageRspBO extends WbchRspPageBO<WbchScheduleTaskListBO> {

    private static final long serialVersionUID = 2026121781599969931L;
}
