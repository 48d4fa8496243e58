package com.zenronix.workbench.busi.notify;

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

/**
 * Schedule tasks and general tasks have parallel operations. saveScheduleNotifyTask and
 * saveNotifyTask share request and response types, as do the two update methods and the two detail
 * queries, so the method name alone picks the variant. updateNotifyTaskState and deleteNotifyTask
 * also take WbchNotifyTaskUpdateReqBO; deletion is documented as updating a delete flag. Saving,
 * removing and uploading receivers all take WbchNotifyTaskReceiverBO. queryReceiverPage uses the
 * task page request, while queryEnableReceiverPage uses the receiver page request.
 */
public interface WbchNotifyTaskBusiService {

    /**
     * 分页查询日程提醒任务
     * 所有可访问人员
     * @param reqBO
     * @return
     */
    public WbchScheduleTaskNotifyPageRspBO queryScheduleTaskNotifyPage(WbchScheduleTaskPageReqBO reqBO);

    /**
     * 新增日程提醒任务
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO saveScheduleNotifyTask(WbchNotifyTaskUpdateReqBO reqBO);


    /**
     * 修改日程提醒任务
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO updateScheduleNotifyTask(WbchNotifyTaskUpdateReqBO reqBO);

    /**
     * 查询日程提醒任务详情
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskDetailRspBO queryScheduleNotifyDetail(WbchNotifyTaskQueryReqBO reqBO);

    /**
     * 更新提醒任务启用状态
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO updateNotifyTaskState(WbchNotifyTaskUpdateReqBO reqBO);

    /**
     * 更新删除标记
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO deleteNotifyTask(WbchNotifyTaskUpdateReqBO reqBO);

    /**
     * 分页查询提醒任务
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskPageRspBO queryNotifyTaskPage(WbchNotifyTaskPageReqBO reqBO);


    /**
     * 新增提醒任务
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO saveNotifyTask(WbchNotifyTaskUpdateReqBO reqBO);


    /**
     * 修改提醒任务
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO updateNotifyTask(WbchNotifyTaskUpdateReqBO reqBO);

    /**
     * 提醒任务详情查询
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskDetailRspBO queryNotifyDetail(WbchNotifyTaskQueryReqBO reqBO);

    /**
     * 根据提醒标识查询提醒可见人员
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskReceiverPageRspBO queryReceiverPage(WbchNotifyTaskPageReqBO reqBO);

    /**
     * 可以访问的提醒人员范围查询
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskReceiverPageRspBO queryEnableReceiverPage(WbchNotifyTaskReceiverPageReqBO reqBO);

    /**
     * 保存提醒对象
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO saveNotifyReceiver(WbchNotifyTaskReceiverBO reqBO);

    /**
     * 移除提醒对象
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO deleteNotifyReceiver(WbchNotifyTaskReceiverBO reqBO);

    /**
     * 通讯录信息上传
     * @param reqBO
     * @return
     */
    public WbchNotifyTaskRspBO saveUploadReceiver(WbchNotifyTaskReceiverBO reqBO);
}
