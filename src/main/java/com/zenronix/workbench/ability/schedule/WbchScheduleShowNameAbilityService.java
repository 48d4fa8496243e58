/*
 * Declares an OpenFeign client for the wbch service that lists, saves, updates and fetches
 * schedule show-name records. Each call is an HTTP POST with its argument as the body, sent to the
 * class-level prefix plus the method path.
 */
package com.zenronix.workbench.ability.schedule;

import com.zenronix.workbench.ability.bo.WbchScheduleShowNameBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNameDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNamePageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNamePageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNameRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "WBCH_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.schedule.WbchScheduleShowNameAbilityService")
@FeignClient("wbch")
public interface WbchScheduleShowNameAbilityService {

    /**
     * The paged listing is the only method here with its own request type.
     */
    @PostMapping("queryShowNamePage")
    WbchScheduleShowNamePageRspBO queryShowNamePage(@RequestBody WbchScheduleShowNamePageReqBO pageReqBO);

    /**
     * saveShowName, updateShowName and queryShowNameDetail all send the same
     * WbchScheduleShowNameBO. The two writes share a response type, while the detail call returns
     * its own.
     */
    @PostMapping("saveShowName")
    WbchScheduleShowNameRspBO saveShowName(@RequestBody WbchScheduleShowNameBO reqBO);

    @PostMapping("updateShowName")
    WbchScheduleShowNameRspBO updateShowName(@RequestBody WbchScheduleShowNameBO reqBO);

    @PostMapping("queryShowNameDetail")
    WbchScheduleShowNameDetailRspBO queryShowNameDetail(@RequestBody WbchScheduleShowNameBO reqBO);

}
