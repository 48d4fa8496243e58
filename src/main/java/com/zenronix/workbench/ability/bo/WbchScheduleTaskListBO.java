/*
 * Holds one row of the to-do task list query result: the task's id, code, name and description,
 * the function it belongs to, its cycle length in days, its active state as both an integer and a
 * string, and counts of triggered, unprocessed, processed, overdue and reminded items. Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 待办任务列表查询反参实体
 *
 */
@Data
public class WbchScheduleTaskListBO implements Serializable {
    /**
     * A fixed serialization id keeps already serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2023020381599969912L;

    /**
     * 待办任务id
     */
    private Long scheduleTaskId;
    /**
     * 功能编码
     */
    private String functionCode;
    /**
     * 功能名称
     */
    private String functionName;
    /**
     * 待办名称
     */
    private String scheduleTaskName;
    /**
     * 待办编码
     */
    private String scheduleTaskCode;
    /**
     * 待办描述
     */
    private String scheduleTaskDesc;
    /**
     * 待办周期
     */
    private BigDecimal limitDay;
    /**
     * 待办任务是否生效(0:失效，1:生效)
     */
    private Integer scheduleTaskState;

    /**
     * 待办任务是否生效(0:失效，1:生效)
     */
    private String scheduleTaskStateStr;
    /**
     * 触发数量
     */
    private Long triggerCount;
    /**
     * 未处理数量
     */
    private Long noDoCount;
    /**
     * 已处理数量
     */
    private Long doCount;
    /**
     * 超期数量
     */
    private Long overdueCount;
    /**
     * 提醒数量
     */
    private Long scheduleNotifyCount;
}
