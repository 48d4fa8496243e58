/*
 * Page response that types WbchRspPageBO with WbchWorkScheduleListBO rows, adding no fields of its
 * own.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

@Data
public class WbchWorkSchedulePageRspBO extends WbchRspPageBO<WbchWorkScheduleListBO> {

    private static final long serialVersionUID = 2023022181599969903L;

}
