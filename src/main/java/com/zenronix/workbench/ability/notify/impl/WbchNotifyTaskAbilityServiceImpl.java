/*
 * Exposes notification endpoints as a REST controller and forwards each call unchanged to one of
 * two business services. Task operations, schedule-bound notification tasks and receivers go to
 * the notify task service. Notification record queries and saves, including the saves driven by
 * node, handling time and schedule time, go to the notify info service. Nothing is validated or
 * transformed here, so all rules and results belong to those services.
 */
package com.zenronix.workbench.ability.notify.impl;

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
import com.zenronix.workbench.ability.notify.WbchNotifyTaskAbilityService;
import com.zenronix.workbench.busi.notify.WbchNotifyInfoBusiService;
import com.zenronix.workbench.busi.notify.WbchNotifyTaskBusiService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通知任务、接收人和通知信息服务
 */
@RestController
public class WbchNotifyTaskAbilityServiceImpl implements WbchNotifyTaskAbilityService {

    /**
     * Handles notification tasks, schedule-bound notification tasks, and receiver listing, saving,
     * upload and deletion.
     */
    @Autowired
    private WbchNotifyTaskBusiService wbchNotifyTaskBusiService;

    /**
     * Handles notification records: paged queries, per-user queries and the various save paths.
     */
    @Autowired
    private WbchNotifyInfoBusiService wbchNotifyInfoBusiService;

    /**
     * Pages schedule tasks together with their notification settings, taking the schedule task
     * page request rather than a notify request type.
     */
    @Override
    public WbchScheduleTaskNotifyPageRspBO queryScheduleTaskNotifyPage(WbchScheduleTaskPageReqBO reqBO) {
        return wbchNotifyTaskBusiService.queryScheduleTaskNotifyPage(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO saveScheduleNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        return wbchNotifyTaskBusiService.saveScheduleNotifyTask(reqBO);
    }

    /**
     * The same update request type serves schedule-bound save and update, as well as the general
     * task save, update, state change and delete below.
     */
    @Override
    public WbchNotifyTaskRspBO updateScheduleNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        return wbchNotifyTaskBusiService.updateScheduleNotifyTask(reqBO);
    }

    @Override
    public WbchNotifyTaskDetailRspBO queryScheduleNotifyDetail(WbchNotifyTaskQueryReqBO reqBO) {
        return wbchNotifyTaskBusiService.queryScheduleNotifyDetail(reqBO);
    }

    /**
     * The request carries both the single task fields and a task ID list; which one applies is
     * decided in the task service.
     */
    @Override
    public WbchNotifyTaskRspBO updateNotifyTaskState(WbchNotifyTaskUpdateReqBO reqBO) {
        return wbchNotifyTaskBusiService.updateNotifyTaskState(reqBO);
    }

    /**
     * Deletes notification tasks using the same update request type as the state change.
     */
    @Override
    public WbchNotifyTaskRspBO deleteNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        return wbchNotifyTaskBusiService.deleteNotifyTask(reqBO);
    }

    @Override
    public WbchNotifyTaskPageRspBO queryNotifyTaskPage(WbchNotifyTaskPageReqBO reqBO) {
        return wbchNotifyTaskBusiService.queryNotifyTaskPage(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO saveNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        return wbchNotifyTaskBusiService.saveNotifyTask(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO updateNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        return wbchNotifyTaskBusiService.updateNotifyTask(reqBO);
    }

    /**
     * Returns the detail of a general notification task; it is separate from the schedule-bound
     * detail above, though both return the same detail response type.
     */
    @Override
    public WbchNotifyTaskDetailRspBO queryNotifyDetail(WbchNotifyTaskQueryReqBO reqBO) {
        return wbchNotifyTaskBusiService.queryNotifyDetail(reqBO);
    }

    /**
     * Pages receivers using the task page request, unlike queryEnableReceiverPage, which takes the
     * receiver page request with type, name and account filters.
     */
    @Override
    public WbchNotifyTaskReceiverPageRspBO queryReceiverPage(WbchNotifyTaskPageReqBO reqBO) {
        return wbchNotifyTaskBusiService.queryReceiverPage(reqBO);
    }

    @Override
    public WbchNotifyInfoPageRspBO queryNotifyInfoPage(WbchNotifyInfoPageReqBO reqBO) {
        return wbchNotifyInfoBusiService.queryNotifyInfoPage(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO saveNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO) {
        return wbchNotifyInfoBusiService.saveNotifyInfo(reqBO);
    }

    @Override
    public WbchNotifyTaskReceiverPageRspBO queryEnableReceiverPage(WbchNotifyTaskReceiverPageReqBO reqBO) {
        return wbchNotifyTaskBusiService.queryEnableReceiverPage(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO saveNotifyReceiver(WbchNotifyTaskReceiverBO reqBO) {
        return wbchNotifyTaskBusiService.saveNotifyReceiver(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO deleteNotifyReceiver(WbchNotifyTaskReceiverBO reqBO) {
        return wbchNotifyTaskBusiService.deleteNotifyReceiver(reqBO);
    }

    /**
     * Pages notification records with the same request type as queryNotifyInfoPage, but through a
     * separate per-user query in the info service.
     */
    @Override
    public WbchNotifyInfoPageRspBO queryUserNotifyInfoPage(WbchNotifyInfoPageReqBO reqBO) {
        return wbchNotifyInfoBusiService.queryUserNotifyInfoPage(reqBO);
    }

    /**
     * The node-driven, handling-time and schedule-time saves all share the info update request and
     * return the task response type.
     */
    @Override
    public WbchNotifyTaskRspBO saveNotifyInfoByNode(WbchNotifyInfoUpdateReqBO reqBO) {
        return wbchNotifyInfoBusiService.saveNotifyInfoByNode(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO saveHandTimeNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO) {
        return wbchNotifyInfoBusiService.saveHandTimeNotifyInfo(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO saveScheduleTimeNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO) {
        return wbchNotifyInfoBusiService.saveScheduleTimeNotifyInfo(reqBO);
    }

    /**
     * Saves receivers through the upload path, taking a single receiver object as the request.
     */
    @Override
    public WbchNotifyTaskRspBO saveUploadReceiver(WbchNotifyTaskReceiverBO reqBO) {
        return wbchNotifyTaskBusiService.saveUploadReceiver(reqBO);
    }
}
