/*
 * Returns one panel's details by adding a WbchScheduleShowNameBO to what WbchRspBaseBO carries.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

/**
 * 日程面板详情返回实体
 */
@Data
public class WbchScheduleShowNameDetailRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2023020781599969925L;

    private WbchScheduleShowNameBO showNameBO;
}
