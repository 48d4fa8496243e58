/*
 * Paged response whose items are WbchNodeInfoBO records, adding no fields to WbchRspPageBO.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

@Data
public class WbchNodeInfoPageRspBO extends WbchRspPageBO<WbchNodeInfoBO> {
	private static final long serialVersionUID = 2023020381599969902L;
}
