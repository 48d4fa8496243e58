/*
 * Declares a Spring Cloud OpenFeign client whose one call posts a WbchSendIntegrationMqBO as the
 * request body to the remote "wbch" service.
 */
package com.zenronix.workbench.busi.workbench;

import com.zenronix.workbench.ability.bo.WbchSendIntegrationMqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The client resolves "wbch" as a service name, not a host, so requests go to whichever instances
 * are registered under it.
 */
@FeignClient(value = "wbch")
@RequestMapping("WBCH_GROUP_TEST/1.0.0/com.zenronix.workbench.busi.workbench.WbchIntegrationBusiService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, group = "WBCH_GROUP_TEST", version = "1.0.0")
public interface WbchIntegrationBusiService {

    /**
     * The path is appended to the class-level prefix; with no return value, the caller learns of
     * failure only through a thrown exception.
     */
    @PostMapping("dealSendMsg")
    void dealSendMsg(@RequestBody WbchSendIntegrationMqBO wbchSendIntegrationMqBO);

}
