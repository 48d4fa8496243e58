/*
 * Request data naming notice ids and an operation type; @EqualsAndHashCode(callSuper = true) makes
 * equality also compare fields inherited from WbchReqBaseBO.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 工作台集成-消息内容修改查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WbchIntegrationNoticeAbilityReqBO extends WbchReqBaseBO {
    private static final long serialVersionUID = 1477285150924894882L;

    /**
     * 消息Id列表
     */
    private List<Long> noticeIdList;

    /**
     * 操作类型
     */
    private String opeType;

}
