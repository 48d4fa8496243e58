/*
 * Paged response whose items are typed as WbchScheduleShowNameBO through WbchRspPageBO's generic
 * parameter.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

/**
 * 日程面板分页查询返回实体
 */
@Data
public class WbchScheduleShowNamePageRspBO extends WbchRspPageBO<WbchScheduleShowNameBO> {
    private static final long serialVersionUID = 2023020781599969921L;
}
