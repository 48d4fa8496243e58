/*
 * Request data for a statistics query, adding a role name, a selection flag and indicator ids to
 * what WbchReqPageBO holds.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

import java.util.List;

/**
* @purpose The common statistics is a entity
*/
@Data
public class WbchCommonStatisticsReqBO extends WbchReqPageBO{
    private static final long serialVersionUID = 2023030681599969905L;

    private String roleName;

    private Integer selectFlag;

    /**
     * Indicator ids as Long values; null until set.
     */
    private List<Long> indicatorsIdList;
}
