/*
 * Paged response whose rows are WbchNotifyTaskListBO entries, fixed through the WbchRspPageBO type
 * parameter; it adds no fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class WbchNotifyTaskPageRspBO extends WbchRspPageBO<WbchNotifyTaskListBO> {

    private static final long serialVersionUID = 2023020881599969911L;

}
