/*
 * Declares an OpenFeign client for the wbch service covering notification tasks, schedule-linked
 * notification tasks, notification messages and their receivers. Every method is an HTTP POST that
 * sends its argument as the body to the class-level prefix plus the method path. Six task methods
 * share WbchNotifyTaskUpdateReqBO, and every save, update and delete method returns
 * WbchNotifyTaskRspBO.
 */
package com.zenronix.workbench.ability.notify;

import com.zenronix.workbench.ability.bo.WbchNotifyInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskNotifyPageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskPageReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "WBCH_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.notify.WbchNotifyTaskAbilityService")
@FeignClient("wbch")
public interface WbchNotifyTaskAbilityService {

    /**
     * Takes the same request type as queryTaskPage in the schedule task client, but its reply goes
     * into a notification-specific page response.
     */
    @PostMapping("queryScheduleTaskNotifyPage")
    WbchScheduleTaskNotifyPageRspBO queryScheduleTaskNotifyPage(@RequestBody WbchScheduleTaskPageReqBO reqBO);

    /**
     * The schedule-linked save and update send the same body type as the plain saveNotifyTask and
     * updateNotifyTask further down. Only the path tells the server which operation is meant.
     */
    @PostMapping("saveScheduleNotifyTask")
    WbchNotifyTaskRspBO saveScheduleNotifyTask(@RequestBody WbchNotifyTaskUpdateReqBO reqBO);

    @PostMapping("updateScheduleNotifyTask")
    WbchNotifyTaskRspBO updateScheduleNotifyTask(@RequestBody WbchNotifyTaskUpdateReqBO reqBO);

    @PostMapping("queryScheduleNotifyDetail")
    WbchNotifyTaskDetailRspBO queryScheduleNotifyDetail(@RequestBody WbchNotifyTaskQueryReqBO reqBO);

    /**
     * updateNotifyTaskState and deleteNotifyTask also send WbchNotifyTaskUpdateReqBO, the same
     * type as the save and update calls.
     */
    @PostMapping("updateNotifyTaskState")
    WbchNotifyTaskRspBO updateNotifyTaskState(@RequestBody WbchNotifyTaskUpdateReqBO reqBO);

    @PostMapping("deleteNotifyTask")
    WbchNotifyTaskRspBO deleteNotifyTask(@RequestBody WbchNotifyTaskUpdateReqBO reqBO);

    @PostMapping("queryNotifyTaskPage")
    WbchNotifyTaskPageRspBO queryNotifyTaskPage(@RequestBody WbchNotifyTaskPageReqBO reqBO);

    @PostMapping("saveNotifyTask")
    WbchNotifyTaskRspBO saveNotifyTask(@RequestBody WbchNotifyTaskUpdateReqBO reqBO);

    @PostMapping("updateNotifyTask")
    WbchNotifyTaskRspBO updateNotifyTask(@RequestBody WbchNotifyTaskUpdateReqBO reqBO);

    @PostMapping("queryNotifyDetail")
    WbchNotifyTaskDetailRspBO queryNotifyDetail(@RequestBody WbchNotifyTaskQueryReqBO reqBO);

    /**
     * Takes the same page request type as queryNotifyTaskPage. queryEnableReceiverPage is the only
     * method that takes WbchNotifyTaskReceiverPageReqBO.
     */
    @PostMapping("queryReceiverPage")
    WbchNotifyTaskReceiverPageRspBO queryReceiverPage(@RequestBody WbchNotifyTaskPageReqBO reqBO);

    @PostMapping("queryNotifyInfoPage")
    WbchNotifyInfoPageRspBO queryNotifyInfoPage(@RequestBody WbchNotifyInfoPageReqBO reqBO);

    /**
     * saveNotifyInfo and the three saves that follow queryUserNotifyInfoPage all send
     * WbchNotifyInfoUpdateReqBO and differ only in path.
     */
    @PostMapping("saveNotifyInfo")
    WbchNotifyTaskRspBO saveNotifyInfo(@RequestBody WbchNotifyInfoUpdateReqBO reqBO);

    @PostMapping("queryEnableReceiverPage")
    WbchNotifyTaskReceiverPageRspBO queryEnableReceiverPage(@RequestBody WbchNotifyTaskReceiverPageReqBO reqBO);

    /**
     * saveNotifyReceiver, deleteNotifyReceiver and saveUploadReceiver each send a single
     * WbchNotifyTaskReceiverBO as the body.
     */
    @PostMapping("saveNotifyReceiver")
    WbchNotifyTaskRspBO saveNotifyReceiver(@RequestBody WbchNotifyTaskReceiverBO reqBO);

    @PostMapping("deleteNotifyReceiver")
    WbchNotifyTaskRspBO deleteNotifyReceiver(@RequestBody WbchNotifyTaskReceiverBO reqBO);

    /**
     * Uses the same request and response types as queryNotifyInfoPage, so only the path differs.
     */
    @PostMapping("queryUserNotifyInfoPage")
    WbchNotifyInfoPageRspBO queryUserNotifyInfoPage(@RequestBody WbchNotifyInfoPageReqBO reqBO);

    @PostMapping("saveNotifyInfoByNode")
    WbchNotifyTaskRspBO saveNotifyInfoByNode(@RequestBody WbchNotifyInfoUpdateReqBO reqBO);

    @PostMapping("saveHandTimeNotifyInfo")
    WbchNotifyTaskRspBO saveHandTimeNotifyInfo(@RequestBody WbchNotifyInfoUpdateReqBO reqBO);

    @PostMapping("saveScheduleTimeNotifyInfo")
    WbchNotifyTaskRspBO saveScheduleTimeNotifyInfo(@RequestBody WbchNotifyInfoUpdateReqBO reqBO);

    @PostMapping("saveUploadReceiver")
    WbchNotifyTaskRspBO saveUploadReceiver(@RequestBody WbchNotifyTaskReceiverBO reqBO);

}
