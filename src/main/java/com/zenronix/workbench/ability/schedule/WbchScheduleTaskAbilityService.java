/*
 * Declares an OpenFeign client for the wbch service covering schedule tasks and schedule info
 * records. It offers paged listings, detail queries and writes, all as HTTP POST calls under the
 * class-level prefix. Every write returns WbchScheduleTaskRspBO, whether it takes a task update
 * request or a schedule info update request.
 */
package com.zenronix.workbench.ability.schedule;

import com.zenronix.workbench.ability.bo.WbchScheduleInfoDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskPageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskPageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskUpdateReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "WBCH_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.schedule.WbchScheduleTaskAbilityService")
@FeignClient("wbch")
public interface WbchScheduleTaskAbilityService {

    /**
     * queryScheduleTaskNotifyPage in the notify task client takes this same request type.
     */
    @PostMapping("queryTaskPage")
    WbchScheduleTaskPageRspBO queryTaskPage(@RequestBody WbchScheduleTaskPageReqBO reqBO);

    /**
     * updateTaskState and updateTask send the same body type, so only the path separates them.
     */
    @PostMapping("updateTaskState")
    WbchScheduleTaskRspBO updateTaskState(@RequestBody WbchScheduleTaskUpdateReqBO reqBO);

    @PostMapping("queryTaskDetail")
    WbchScheduleTaskDetailRspBO queryTaskDetail(@RequestBody WbchScheduleTaskQueryReqBO reqBO);

    @PostMapping("updateTask")
    WbchScheduleTaskRspBO updateTask(@RequestBody WbchScheduleTaskUpdateReqBO reqBO);

    /**
     * Schedule info has its own page, query and update request types, separate from the task types
     * above.
     */
    @PostMapping("queryScheduleInfoPage")
    WbchScheduleInfoPageRspBO queryScheduleInfoPage(@RequestBody WbchScheduleInfoPageReqBO reqBO);

    @PostMapping("queryScheduleInfo")
    WbchScheduleInfoDetailRspBO queryScheduleInfo(@RequestBody WbchScheduleInfoQueryReqBO reqBO);

    /**
     * saveScheduleInfoByNode, updateScheduleByNode and saveOrderCount all send
     * WbchScheduleInfoUpdateReqBO and differ only in path.
     */
    @PostMapping("saveScheduleInfoByNode")
    WbchScheduleTaskRspBO saveScheduleInfoByNode(@RequestBody WbchScheduleInfoUpdateReqBO reqBO);

    @PostMapping("updateScheduleByNode")
    WbchScheduleTaskRspBO updateScheduleByNode(@RequestBody WbchScheduleInfoUpdateReqBO reqBO);

    @PostMapping("saveOrderCount")
    WbchScheduleTaskRspBO saveOrderCount(@RequestBody WbchScheduleInfoUpdateReqBO reqBO);

}
