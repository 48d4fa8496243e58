/*
 * Response data pairing one WbchNodeInfoBO with one WbchNodeTaskBO, beside what WbchRspBaseBO
 * holds.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

@Data
public class WbchNodeDetailRspBO extends WbchRspBaseBO {
	private static final long serialVersionUID = 2023020381599969904L;
	private WbchNodeInfoBO nodeInfoBO;
	private WbchNodeTaskBO nodeTaskBO;
}
