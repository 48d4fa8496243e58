/*
 * Paged query request for process nodes that adds function code, node code and node name filters
 * to the inherited paging fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import lombok.Data;

/**
 * 流程节点分页查询入参
 */
@Data
public class WbchNodeInfoPageReqBO extends WbchReqPageBO {

    private static final long serialVersionUID = 2026121781599969901L;

    /**
     * 功能编码
     */
    private String functionCode;

    /**
     * 节点编码
     */
    private String nodeCode;

    /**
     * 节点名称
     */
    private String nodeName;
}
