/*
 * Adds a single nested to-do detail bean to the shared response base type, through Lombok
 * accessors.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;

import lombok.Data;

@Data
public class WbchScheduleInfoDetailRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2023021281599969910L;
    /**
     * 待办详情
     */
    private WbchScheduleInfoBO scheduleInfoBO;

}
