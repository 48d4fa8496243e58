/*
 * Declares a Feign client for the "wbch" service that handles integration notices. One call takes
 * a notice request object, and two resend calls take a message object of a different type. Every
 * call is a POST under the same group, version and interface-name prefix. All of them return the
 * same response type.
 */
package com.zenronix.workbench.ability.workbench;

import com.zenronix.workbench.ability.bo.WbchIntegrationNoticeAbilityReqBO;
import com.zenronix.workbench.ability.bo.WbchIntegrationNoticeAbilityRspBO;
import com.zenronix.workbench.ability.bo.WbchSendIntegrationMqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the opening segments of the request-mapping prefix below.
 */
@TempServiceInfo(version = "1.0.0", group = "WBCH_GROUP_DEV", invokeTypes = { ServiceInvokeType.SpringCloud })
@FeignClient(value = "wbch")
@RequestMapping(value = "WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.workbench.WbchIntegrationNoticeAbilityService")
public interface WbchIntegrationNoticeAbilityService {

    // The request object is sent as the POST body to the dealIntegrationNotice path.
    @PostMapping(value = "dealIntegrationNotice")
    WbchIntegrationNoticeAbilityRspBO dealIntegrationNotice(@RequestBody WbchIntegrationNoticeAbilityReqBO reqBO);


    // Takes the same request type as dealReSendMsgTask. The two differ only in the path they post
    // to.
    @PostMapping(value = "dealReSendMsg")
    WbchIntegrationNoticeAbilityRspBO dealReSendMsg(@RequestBody WbchSendIntegrationMqBO reqBO);

    // Posts to the dealReSendMsgTask path.
    @PostMapping(value = "dealReSendMsgTask")
    WbchIntegrationNoticeAbilityRspBO dealReSendMsgTask(@RequestBody WbchSendIntegrationMqBO reqBO);
}
