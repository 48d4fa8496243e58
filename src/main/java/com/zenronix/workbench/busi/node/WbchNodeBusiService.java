/*
 * Plain service interface, without Feign or mapping annotations, for querying process node data.
 * It has one paged query, and three lookups share WbchNodeInfoQueryReqBO as their input.
 */
package com.zenronix.workbench.busi.node;

import com.zenronix.workbench.ability.bo.WbchNodeDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryRspBO;

/**
 * Each method takes one request object and returns one response object.
 */
public interface WbchNodeBusiService {

    /**
     * 查询流程机构配置信息
     * @param reqBO
     * @return
     */
    public WbchNodeInfoPageRspBO queryNodePage(WbchNodeInfoPageReqBO reqBO);


    /**
     * 查询流程节点详情
     * @param reqBO
     * @return
     */
    public WbchNodeDetailRspBO queryNodeDetail(WbchNodeInfoQueryReqBO reqBO);


    /**
     * Uses the same request type as queryNodeDetail but returns the query-response type.
     */
    public WbchNodeInfoQueryRspBO queryNodeInfoList(WbchNodeInfoQueryReqBO reqBO);

    /**
     * Returns the same detail response type as queryNodeDetail, from the same request type.
     */
    public WbchNodeDetailRspBO queryNodeProcessorInfo(WbchNodeInfoQueryReqBO reqBO);
}
