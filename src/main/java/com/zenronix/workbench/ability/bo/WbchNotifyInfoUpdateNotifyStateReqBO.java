/*
 * Request to change notification read state, by an explicit list of notification IDs or by a
 * related business ID with a target state. The read service routes on whether the ID list is
 * empty.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 通知信息已读状态修改入参
 */
@Data
public class WbchNotifyInfoUpdateNotifyStateReqBO extends WbchReqBaseBO {

    private static final long serialVersionUID = 2026121781599969913L;

    /**
     * 通知ID列表
     */
    private List<Long> notifyIdList;

    /**
     * 关联业务ID
     */
    private Long relationId;

    /**
     * 通知状态
     */
    private Integer notifyState;
}
