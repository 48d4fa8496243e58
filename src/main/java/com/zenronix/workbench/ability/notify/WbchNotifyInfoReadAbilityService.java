/*
 * Declares an OpenFeign client for the wbch service with two POST calls that change notification
 * read state, and both return WbchNotifyTaskRspBO.
 */
package com.zenronix.workbench.ability.notify;

import com.zenronix.workbench.ability.bo.OpsNotifyInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateNotifyStateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "WBCH_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.notify.WbchNotifyInfoReadAbilityService")
@FeignClient("wbch")
public interface WbchNotifyInfoReadAbilityService {

    @PostMapping("dealNotifyInfoReadState")
    WbchNotifyTaskRspBO dealNotifyInfoReadState(@RequestBody WbchNotifyInfoUpdateNotifyStateReqBO reqBO);

    /**
     * Differs from dealNotifyInfoReadState only in its path and request type, and gets the same
     * response type back.
     */
    @PostMapping("updateOpsReadStatus")
    WbchNotifyTaskRspBO updateOpsReadStatus(@RequestBody OpsNotifyInfoUpdateReqBO reqBO);

}
