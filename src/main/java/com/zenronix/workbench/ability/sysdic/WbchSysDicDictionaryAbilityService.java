/*
 * Declares a Spring Cloud OpenFeign client for the service registered as "wbch". Each method
 * becomes an HTTP POST to the class-level path prefix joined with the method's own mapping. All
 * three dictionary calls return the same response type.
 */
package com.zenronix.workbench.ability.sysdic;

import com.zenronix.workbench.ability.bo.WbchSysDicDictionaryBO;
import com.zenronix.workbench.ability.bo.WbchSysDicDictionaryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are the same values as the first two segments of the
 * request-mapping prefix two lines below.
 */
@TempServiceInfo(version = "1.0.0", group = "WBCH_GROUP_DEV", invokeTypes = { ServiceInvokeType.SpringCloud })
@FeignClient(value = "wbch")
@RequestMapping(value = "WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.sysdic.WbchSysDicDictionaryAbilityService")
public interface WbchSysDicDictionaryAbilityService {

    // The request object is sent as the POST body to the querySysDictList path.
    @PostMapping(value = "querySysDictList")
    public WbchSysDicDictionaryRspBO querySysDictList(@RequestBody WbchSysDicDictionaryBO wbchSysDicDictionaryBO);

    // Takes no argument, so this POST carries no request body.
    @PostMapping(value = "getSeqId")
    public WbchSysDicDictionaryRspBO getSeqId();

    @PostMapping(value = "getBillNo")
    public WbchSysDicDictionaryRspBO getBillNo(@RequestBody WbchSysDicDictionaryBO wbchSysDicDictionaryBO);


}
