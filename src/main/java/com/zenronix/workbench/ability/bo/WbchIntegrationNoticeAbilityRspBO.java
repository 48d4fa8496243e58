/*
 * Response for integration notices that adds nothing beyond the inherited base response.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

/**
 * 工作台集成-消息通知出参
 */
@Data
public class WbchIntegrationNoticeAbilityRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2026121781599969907L;
}
