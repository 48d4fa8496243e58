package com.zenronix.workbench.ability.workbench;

import com.zenronix.workbench.ability.bo.WbchCommonMemuRspBO;
import com.zenronix.workbench.ability.bo.WbchCommonMenuReqBO;
import com.zenronix.workbench.ability.bo.WbchCommonStatisticsReqBO;
import com.zenronix.workbench.ability.bo.WbchCommonStatisticsRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleCountRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkIndexRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkSchedulePageRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkScheduleQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkScheduleRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkTrackPageRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkTrackQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchUpdateReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 工作台相关数据的查询
 */
@TempServiceInfo(version = "1.0.0", group = "WBCH_GROUP_DEV", invokeTypes = { ServiceInvokeType.SpringCloud })
@FeignClient(value = "wbch")
@RequestMapping(value = "WBCH_GROUP_DEV/1.0.0/com.zenronix.workbench.ability.workbench.WbchWorkbenchAbilityService")
public interface WbchWorkbenchAbilityService {

    /**
     * 工作台查询各个页签的待办和受理数量
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryTabCount")
    WbchWorkbenchRspBO queryTabCount(@RequestBody WbchWorkbenchQueryReqBO reqBO);

    /**
     * 工作台查询各个页签的自定义分类的数量
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryClassifyCount")
    WbchWorkbenchRspBO queryClassifyCount(@RequestBody WbchWorkbenchQueryReqBO reqBO);


    /**
     * 查询日程列表
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryWorkScheduleList")
    WbchWorkScheduleRspBO queryWorkScheduleList(@RequestBody WbchWorkScheduleQueryReqBO reqBO);

    /**
     * 修改操作的完成状态
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "updateTrackState")
    WbchWorkIndexRspBO updateTrackState(@RequestBody WbchWorkbenchUpdateReqBO reqBO);

    /**
     * 遗留处理
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "addCloseForesee")
    WbchWorkIndexRspBO addCloseForesee(@RequestBody WbchWorkbenchUpdateReqBO reqBO);


    /**
     * 日程分页查询
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "querySchedulePage")
    WbchWorkSchedulePageRspBO querySchedulePage(@RequestBody WbchWorkScheduleQueryReqBO reqBO);

    /**
     * 根据处理人查询响应时长 、处理时长
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryTimeCount")
    WbchWorkScheduleRspBO queryTimeCount(@RequestBody WbchWorkScheduleQueryReqBO reqBO);

    /**
     * 根据处理人查询处理总量和已处理量
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryDealCount")
    WbchWorkScheduleRspBO queryDealCount(@RequestBody WbchWorkScheduleQueryReqBO reqBO);

    /**
     * 跟进轨迹分页查询
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryWorkTrackPage")
    WbchWorkTrackPageRspBO queryWorkTrackPage(@RequestBody WbchWorkTrackQueryReqBO reqBO);

    /**
     * 查询用户常用菜单列表
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryCommonMemu")
    WbchCommonMemuRspBO queryCommonMemu(@RequestBody WbchCommonMenuReqBO reqBO);


    /**
     * 添加用户常用菜单
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "addCommonMemu")
    WbchCommonMemuRspBO addCommonMemu(@RequestBody WbchCommonMenuReqBO reqBO);

    /**
     * 查询用户常用指标统计
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryCommonStatistics")
    WbchCommonStatisticsRspBO queryCommonStatistics(@RequestBody WbchCommonStatisticsReqBO reqBO);

    /**
     * 添加用户常用指标统计
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "addCommonStatistics")
    WbchCommonStatisticsRspBO addCommonStatistics(@RequestBody WbchCommonStatisticsReqBO reqBO);

    /**
     * 工作台查询页签下分类tab项的数量
     *
     * @param queryReqBO
     * @return
     */
    @PostMapping(value = "queryWorkOptionList")
    WbchWorkbenchRspBO queryWorkOptionList(@RequestBody WbchWorkbenchQueryReqBO queryReqBO);

    /**
     * 按日期分组查询操作及日程总量
     *
     * @param wbchWorkbenchQueryReqBO
     * @return
     */
    @PostMapping(value = "qryScheduleCount")
    WbchScheduleCountRspBO qryScheduleCount(@RequestBody WbchWorkbenchQueryReqBO wbchWorkbenchQueryReqBO);

}
