/*
 * Paged query request for schedule items. It filters by task, code, description, state, overdue
 * flag, function and node codes, and business subject ID, and it bounds creation time by a start
 * and end date.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

import java.util.Date;

/**
 * 待办分页查询入参
 */
@Data
public class WbchScheduleInfoPageReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2026121781599969905L;

    /**
     * 待办任务ID
     */
    private Long scheduleTaskId;

    /**
     * 待办编码
     */
    private String scheduleCode;

    /**
     * 待办描述
     */
    private String scheduleDesc;

    /**
     * 待办状态
     */
    private Integer scheduleState;

    /**
     * 是否超期
     */
    private Integer overdueFlag;

    /**
     * 功能编码
     */
    private String functionCode;

    /**
     * 节点编码
     */
    private String nodeCode;

    /**
     * 业务主体ID
     */
    private String objId;

    /**
     * 创建时间-起
     */
    private Date createTimeStart;

    /**
     * 创建时间-止
     */
    private Date createTimeEnd;
}
