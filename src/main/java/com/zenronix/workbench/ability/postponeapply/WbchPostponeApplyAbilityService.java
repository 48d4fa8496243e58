/*
 * Declares an OpenFeign client for the wbch service covering postponement applications. It offers
 * a paged listing, a detail query and three writes. Each write is an HTTP POST that sends its
 * argument as the body to the class-level prefix plus the method path.
 */
package com.zenronix.workbench.ability.postponeapply;

import com.zenronix.workbench.ability.bo.WbchPostponeApplyDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyPageReqBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyPageRspBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyRspBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyUpdateReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "WBCH_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.postponeapply.WbchPostponeApplyAbilityService")
@FeignClient("wbch")
public interface WbchPostponeApplyAbilityService {

    /**
     * The page request and the detail request each have their own type, while all three writes
     * share one.
     */
    @PostMapping("queryPostponeApplyPage")
    WbchPostponeApplyPageRspBO queryPostponeApplyPage(@RequestBody WbchPostponeApplyPageReqBO pageReqBO);

    /**
     * addPostponeApply, dealApplyApproval and dealApplyCancel all send
     * WbchPostponeApplyUpdateReqBO and return WbchPostponeApplyRspBO, so the path alone separates
     * them on the wire.
     */
    @PostMapping("addPostponeApply")
    WbchPostponeApplyRspBO addPostponeApply(@RequestBody WbchPostponeApplyUpdateReqBO reqBO);

    @PostMapping("queryApplyInfo")
    WbchPostponeApplyDetailRspBO queryApplyInfo(@RequestBody WbchPostponeApplyQueryReqBO reqBO);

    @PostMapping("dealApplyApproval")
    WbchPostponeApplyRspBO dealApplyApproval(@RequestBody WbchPostponeApplyUpdateReqBO reqBO);

    @PostMapping("dealApplyCancel")
    WbchPostponeApplyRspBO dealApplyCancel(@RequestBody WbchPostponeApplyUpdateReqBO reqBO);

}
