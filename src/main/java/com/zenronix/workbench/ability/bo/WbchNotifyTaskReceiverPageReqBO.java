/*
 * Paged query request for notification receivers that filters by task ID, receiver type, name and
 * account on top of the inherited paging fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

/**
 * 通知接收人分页查询入参
 */
@Data
public class WbchNotifyTaskReceiverPageReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2026121781599969911L;

    /**
     * 通知任务ID
     */
    private Long notifyTaskId;

    /**
     * 接收人类型
     */
    private Integer receiverType;

    /**
     * 接收人姓名
     */
    private String receiverName;

    /**
     * 接收人账号
     */
    private String receiverAccount;
}
