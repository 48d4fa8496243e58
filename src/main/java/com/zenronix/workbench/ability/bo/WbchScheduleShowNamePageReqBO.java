/*
 * Request for a paged panel query, built on WbchReqPageBO with fields mirroring
 * WbchScheduleShowNameBO plus a list of ids.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class WbchScheduleShowNamePageReqBO extends WbchReqPageBO {
    /**
     * Declared explicitly so that changing fields does not alter the serialized class identity.
     */
    private static final long serialVersionUID = 2023020781599969913L;

    /**
     * id
     */
    private Long showId;

    /**
     * 面板名称
     */
    private String showName;

    /**
     * 展示顺序
     */
    private BigDecimal showOrder;

    /**
     * id集合
     */
    private List<Long> exportIdList;
}
