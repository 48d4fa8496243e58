/*
 * Result of a panel operation, carrying only the fields inherited from WbchRspBaseBO.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

/**
 * 日程面板操作返回实体
 */
@Data
public class WbchScheduleShowNameRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2023020781599969923L;
}
