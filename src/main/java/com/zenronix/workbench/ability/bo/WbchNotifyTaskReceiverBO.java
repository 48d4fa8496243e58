/*
 * Holds one receiver of a notify task. On each importable field, @ImportField declares a column
 * index and header text. Receiver ID, name and account are marked must-fill. The phone pattern
 * accepts exactly eleven digits starting with 1. Receiver type text is mapped to codes 1 and 2.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.annotation.ImportField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality covers every field, including selectFlag and fileUrl, so two receivers with the same
 * receiverId but different selection compare unequal.
 */
@Data
@EqualsAndHashCode
public class WbchNotifyTaskReceiverBO implements Serializable {

    private static final long serialVersionUID = 2023020781599969907L;

    /**
     * 接收人类型
     */
    @ImportField(index = 5, mapping = "接收人类型", valueMap = {"用户:1", "角色:2"})
    private Integer receiverType;
    /**
     * 接收人Id
     */
    @ImportField(index = 1, mapping = "接收人Id", isMustFill = true)
    private String receiverId;

    /**
     * 通知任务ID
     */
    private Long notifyTaskId;

    /**
     * 接收人姓名
     */
    @ImportField(index = 2, mapping = "接收人姓名", isMustFill = true)
    private String receiverName;

    /**
     * 接收人账号
     */
    @ImportField(index = 3, mapping = "接收人账号", isMustFill = true)
    private String receiverAccount;

    /**
     * 接收人电话
     */
    @ImportField(index = 4, mapping = "接收人电话", reg = "^1\\d{10}$")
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
