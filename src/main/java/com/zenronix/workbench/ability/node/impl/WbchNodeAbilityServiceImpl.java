/*
 * Exposes process node queries as a REST controller that forwards each call unchanged to the node
 * business service: a paged list, a node detail, a node info list and a node's processor info. No
 * checks or mapping happen here, so request validation and the shape of each result come from the
 * business layer.
 */
package com.zenronix.workbench.ability.node.impl;

import com.zenronix.workbench.ability.bo.WbchNodeDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryRspBO;
import com.zenronix.workbench.ability.node.WbchNodeAbilityService;
import com.zenronix.workbench.busi.node.WbchNodeBusiService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 流程节点查询服务
 */
@RestController
public class WbchNodeAbilityServiceImpl implements WbchNodeAbilityService {

    /**
     * Injected business service that holds the node query logic; each endpoint returns that
     * service's response object as is.
     */
    @Autowired
    private WbchNodeBusiService wbchNodeBusiService;

    @Override
    public WbchNodeInfoPageRspBO queryNodePage(WbchNodeInfoPageReqBO reqBO) {
        return wbchNodeBusiService.queryNodePage(reqBO);
    }

    @Override
    public WbchNodeDetailRspBO queryNodeDetail(WbchNodeInfoQueryReqBO reqBO) {
        return wbchNodeBusiService.queryNodeDetail(reqBO);
    }

    @Override
    public WbchNodeInfoQueryRspBO queryNodeInfoList(WbchNodeInfoQueryReqBO reqBO) {
        return wbchNodeBusiService.queryNodeInfoList(reqBO);
    }

    @Override
    public WbchNodeDetailRspBO queryNodeProcessorInfo(WbchNodeInfoQueryReqBO reqBO) {
        return wbchNodeBusiService.queryNodeProcessorInfo(reqBO);
    }
}
