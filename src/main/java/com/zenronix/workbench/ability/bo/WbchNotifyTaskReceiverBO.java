package com.zenronix.workbench.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality covers every field, including selectFlag and fileUrl, so the same receiver with a
 * different selection state is a distinct value.
 */
@Data
@EqualsAndHashCode
public class WbchNotifyTaskReceiverBO implements Serializable {

    private static final long serialVersionUID = 2023020781599969907L;

    /**
     * 接收人类型
     */
    private Integer receiverType;
    /**
     * 接收人Id
     */
    private String receiverId;

    /**
     * 通知任务ID
     */
    private Long notifyTaskId;

    /**
     * 接收人姓名
     */
    private String receiverName;

    /**
     * 接收人账号
     */
    private String receiverAccount;

    /**
     * 接收人电话
     */
    private String receiverPhone;

    /**
     * 是否选中0未选中1选中
     */
    private Integer selectFlag;

    /**
     * 附件地址
     */
    private String fileUrl;

}
