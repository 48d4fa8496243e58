/*
 * Work index response with no fields beyond those inherited from WbchRspBaseBO.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

@Data
public class WbchWorkIndexRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2023022181599969923L;

}
