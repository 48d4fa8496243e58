/*
 * Carries one receiver entry of a schedule as a serializable bean, and Lombok's @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class WbchScheduleReceiverBO implements Serializable {
    /**
     * An explicit value keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 2023022702566634901L;

    /**
     * id
     */
    private Long scheduleReceiverId;

    /**
     * 日程id
     */
    private Long scheduleId;

    /**
     * 接收类型
     */
    private Integer receiverType;

    /**
     * 接收者id
     */
    private String receiverId;

    /**
     * 接收人名称
     */
    private String receiverName;

    /**
     * 处理人
     */
    private String nodeProcessorId;

    /**
     * 处理人名称
     */
    private String nodeProcessorName;
}
