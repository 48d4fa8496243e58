/*
 * Response data for a statistics query: a list of WbchCommonStatisticsBO results and a list of
 * selected WbchIndicatorsBO entries, beside what WbchRspBaseBO holds.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

import java.util.List;

/**
* @purpose The common statistics is a entity
*/
@Data
public class WbchCommonStatisticsRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2023030681599969907L;

    private List<WbchCommonStatisticsBO> statisticsBOList;

    private List<WbchIndicatorsBO> selectIndicatorsList;
}
