package com.zenronix.workbench.busi.notify;

import com.zenronix.workbench.ability.bo.WbchNotifyInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateNotifyStateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskRspBO;

/**
 * saveNotifyInfo, saveNotifyInfoByNode, saveHandTimeNotifyInfo and saveScheduleTimeNotifyInfo all
 * take WbchNotifyInfoUpdateReqBO and return WbchNotifyTaskRspBO. The first two even share one
 * description, so callers choose the variant by method, not by request type. Both update methods
 * likewise share one state request.
 */
public interface WbchNotifyInfoBusiService {

    /**
     * 消息信息分页查询
     *
     * @param reqBO
     * @return
     */
    WbchNotifyInfoPageRspBO queryNotifyInfoPage(WbchNotifyInfoPageReqBO reqBO);

    /**
     * 根据用户标识查询消息信息
     * @param reqBO
     * @return
     */
    public WbchNotifyInfoPageRspBO queryUserNotifyInfoPage(WbchNotifyInfoPageReqBO reqBO);


    /**
     * 新增微信提醒手动定时任务
     *
     * @param reqBO
     * @return
     */
    WbchNotifyTaskRspBO saveNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO);

    /**
     * 新增微信提醒手动定时任务
     *
     * @param reqBO
     * @return
     */
    WbchNotifyTaskRspBO saveNotifyInfoByNode(WbchNotifyInfoUpdateReqBO reqBO);

    /**
     * 通过任务操作手动新增提醒
     *
     * @param reqBO
     * @return
     */
    WbchNotifyTaskRspBO saveHandTimeNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO);


    /**
     * 新增微信提醒日程
     *
     * @param reqBO
     * @return
     */
    WbchNotifyTaskRspBO saveScheduleTimeNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO);

    /***
     * 更新提醒状态
     * @param reqBO
     * @return
     */
    WbchNotifyTaskRspBO updateNotifyInfo(WbchNotifyInfoUpdateNotifyStateReqBO reqBO);
    /***
     * 根据id更新提醒状态
     * @param reqBO
     * @return
     */
    WbchNotifyTaskRspBO  updateNotifyStatusById(WbchNotifyInfoUpdateNotifyStateReqBO reqBO);
}
