/*
 * Carries the data for updating one scheduled task: its id, state, name, description, day limit
 * and the id and title of the item shown for it; the day limit is a BigDecimal, so fractional
 * values fit.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = false)
public class WbchScheduleTaskUpdateReqBO implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * field types stay compatible.
     */
    private static final long serialVersionUID = 2023020781599969903L;
    /**
     * 待办id
     */
    private Long scheduleTaskId;
    /**
     * 待办状态
     */
    private String scheduleTaskState;
    /**
     * 待办名称
     */
    private String scheduleTaskName;
    /**
     * 待办描述
     */
    private String scheduleTaskDesc;
    /**
     * 限制天数
     */
    private BigDecimal limitDay;
    /**
     * 待办事项id
     */
    private Long scheduleTaskShowId;
    /**
     * 待办事项标题
     */
    private String scheduleTaskShowName;
}
