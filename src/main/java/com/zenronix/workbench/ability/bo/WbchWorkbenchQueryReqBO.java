/*
 * Unpaged workbench count query request with track state, classification code, and a start and end
 * date that bound the counted period, on top of the inherited base fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * 工作台查询入参
 */
@Data
public class WbchWorkbenchQueryReqBO extends WbchReqBaseBO {

    private static final long serialVersionUID = 2026121781599969918L;

    /**
     * 追踪状态
     */
    private Integer trackState;

    /**
     * 分类编码
     */
    private String classifyCode;

    /**
     * 开始日期
     */
    private Date startDate;

    /**
     * 结束日期
     */
    private Date endDate;
}
