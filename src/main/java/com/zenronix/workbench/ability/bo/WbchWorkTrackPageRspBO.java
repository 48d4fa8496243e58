/*
 * Response page of work-track list rows, binding the generic paged response base to
 * WbchWorkTrackListBO.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspPageBO;
import lombok.Data;

@Data
public class WbchWorkTrackPageRspBO extends WbchRspPageBO<WbchWorkTrackListBO> {
    private static final long serialVersionUID = 2023022181599969913L;
}
