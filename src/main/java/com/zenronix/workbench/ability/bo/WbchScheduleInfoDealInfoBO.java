/*
 * Pairs a to-do key and state with the handler's numeric id and account name; the handler id is a
 * Long here but a String in the detail bean.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class WbchScheduleInfoDealInfoBO  implements Serializable {

    private static final long serialVersionUID = 2024091681599969901L;
    /**
     * 待办主键
     */
    private Long scheduleId;

    /**
     * 待办状态
     */
    private Integer scheduleState;


    /**
     * 处理人id
     */
    private Long dealUserId;


    /**
     * 处理人
     */
    private String dealAccount;


}
