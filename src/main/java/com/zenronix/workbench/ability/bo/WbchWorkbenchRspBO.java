/*
 * Workbench count response with the number of items awaiting the requester, the number awaiting
 * the other party, and a list of counts per classification.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 工作台数量查询出参
 */
@Data
public class WbchWorkbenchRspBO extends WbchRspBaseBO {

    private static final long serialVersionUID = 2026121781599969919L;

    /**
     * 待我办理数量
     */
    private Long todoCount;

    /**
     * 待对方办理数量
     */
    private Long trackCount;

    /**
     * 分类数量列表
     */
    private List<WbchWorkClassifyBO> classifyList;
}
