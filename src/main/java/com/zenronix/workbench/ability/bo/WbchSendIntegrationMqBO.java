/*
 * Serializable message body for integration messages that pairs a message ID and a notification ID
 * with an operation type string and the message content.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 工作台集成-MQ消息对象
 */
@Data
public class WbchSendIntegrationMqBO implements Serializable {

    private static final long serialVersionUID = 2026121781599969917L;

    /**
     * 消息ID
     */
    private Long msgId;

    /**
     * 通知ID
     */
    private Long notifyId;

    /**
     * 操作类型
     */
    private String opeType;

    /**
     * 消息内容
     */
    private String msgContent;
}
