/*
 * Holds one schedule panel's id, name and display order, and is the item type of the paged panel
 * response.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class WbchScheduleShowNameBO implements Serializable {
    private static final long serialVersionUID = 2023020781599969912L;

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
}
