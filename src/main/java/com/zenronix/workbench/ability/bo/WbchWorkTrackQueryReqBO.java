/*
 * Paged query request for the follow-up track, filtering by classification code and schedule
 * description and bounding flow time by a start and end date.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

import java.util.Date;

/**
 * 跟进轨迹分页查询入参
 */
@Data
public class WbchWorkTrackQueryReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2026121781599969923L;

    /**
     * 分类编码
     */
    private String classifyCode;

    /**
     * 待办描述
     */
    private String scheduleDesc;

    /**
     * 流转时间-起
     */
    private Date trackTimeStart;

    /**
     * 流转时间-止
     */
    private Date trackTimeEnd;
}
