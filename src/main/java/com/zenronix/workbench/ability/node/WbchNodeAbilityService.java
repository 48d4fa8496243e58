/*
 * Declares a Spring Cloud OpenFeign client whose four node queries become HTTP POST calls to the
 * service named wbch. Each call sends its argument as the request body and reads the reply into
 * the declared return type. queryNodePage, for example, goes to
 * /WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.node.WbchNodeAbilityService/queryNodePage.
 */
package com.zenronix.workbench.ability.node;

import com.zenronix.workbench.ability.bo.WbchNodeDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "WBCH_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.node.WbchNodeAbilityService")
@FeignClient("wbch")
public interface WbchNodeAbilityService {

    @PostMapping("queryNodePage")
    WbchNodeInfoPageRspBO queryNodePage(@RequestBody WbchNodeInfoPageReqBO reqBO);

    /**
     * Uses the same request and response types as queryNodeProcessorInfo, so only the path tells
     * the two calls apart.
     */
    @PostMapping("queryNodeDetail")
    WbchNodeDetailRspBO queryNodeDetail(@RequestBody WbchNodeInfoQueryReqBO reqBO);

    @PostMapping("queryNodeInfoList")
    WbchNodeInfoQueryRspBO queryNodeInfoList(@RequestBody WbchNodeInfoQueryReqBO reqBO);

    @PostMapping("queryNodeProcessorInfo")
    WbchNodeDetailRspBO queryNodeProcessorInfo(@RequestBody WbchNodeInfoQueryReqBO reqBO);

}
