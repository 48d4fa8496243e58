/*
 * Checks the workbench routes: tab, classify, option and per-day counts, schedule and track lists,
 * deal statistics, tracking and closing, common menus and common statistics. Most tests first read
 * a baseline and then raise or deal items through the schedule-task client. They assert the change
 * against that baseline rather than an absolute value, since other tests also add items. Raise and
 * deal requests come from ScheduleRouteTest.raise, acting as user 1001.
 */
package com.zenronix.workbench;

import com.zenronix.workbench.ability.bo.WbchCommonMemuRspBO;
import com.zenronix.workbench.ability.bo.WbchCommonMenuBO;
import com.zenronix.workbench.ability.bo.WbchCommonMenuReqBO;
import com.zenronix.workbench.ability.bo.WbchCommonStatisticsReqBO;
import com.zenronix.workbench.ability.bo.WbchCommonStatisticsRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkClassifyBO;
import com.zenronix.workbench.ability.bo.WbchWorkScheduleListBO;
import com.zenronix.workbench.ability.bo.WbchWorkScheduleQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkScheduleRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkTrackListBO;
import com.zenronix.workbench.ability.bo.WbchWorkTrackQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchUpdateReqBO;
import com.zenronix.workbench.ability.schedule.WbchScheduleTaskAbilityService;
import com.zenronix.workbench.ability.workbench.WbchWorkbenchAbilityService;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.stream.Collectors;

import static com.zenronix.workbench.common.util.WbchSupport.DAY_MILLIS;
import static com.zenronix.workbench.common.util.WbchSupport.FAIL_CODE;
import static com.zenronix.workbench.common.util.WbchSupport.SUCCESS_CODE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class WorkbenchRouteTest extends WbchRouteTestBase {

    /**
     * Returns a new schedule-task client on each call. The client holds no state, so repeated
     * calls behave the same.
     */
    private WbchScheduleTaskAbilityService tasks() {
        return client(WbchScheduleTaskAbilityService.class);
    }

    private static WbchWorkbenchQueryReqBO query(long userId) {
        WbchWorkbenchQueryReqBO req = new WbchWorkbenchQueryReqBO();
        req.setUserId(userId);
        return req;
    }

    private static WbchWorkScheduleQueryReqBO scheduleQuery(long userId, String desc) {
        WbchWorkScheduleQueryReqBO req = new WbchWorkScheduleQueryReqBO();
        req.setUserId(userId);
        req.setScheduleDesc(desc);
        return req;
    }

    /**
     * Sums the counts of every classify entry with the given code. It gives 0 when the code is
     * absent and adds entries together if the code appears more than once.
     */
    private static long classifyCount(WbchWorkbenchRspBO rsp, String code) {
        return rsp.getClassifyList().stream().filter(c -> code.equals(c.getClassifyCode())).mapToLong(WbchWorkClassifyBO::getClassifyCount).sum();
    }

    @Test
    void countsFollowRolesAndNotOtherUsers() {
        WbchWorkbenchAbilityService workbench = client(WbchWorkbenchAbilityService.class);
        long mine = workbench.queryTabCount(query(1003L)).getTodoCount();
        long others = workbench.queryTabCount(query(1002L)).getTodoCount();
        long classified = classifyCount(workbench.queryClassifyCount(query(1003L)), "F01");
        WbchWorkbenchQueryReqBO option = query(1003L);
        option.setClassifyCode("F01");
        // Counts option "2" inside classify F01 for user 1003.
        long option2 = classifyCount(workbench.queryWorkOptionList(option), "2");
        WbchWorkbenchQueryReqBO days = query(1003L);
        // The window runs from 24 hours ago to now, so it covers yesterday's date and today's. The
        // per-day map checked later is expected to hold exactly those 2 keys.
        days.setStartDate(new Date(System.currentTimeMillis() - DAY_MILLIS));
        days.setEndDate(new Date());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Unboxes the count for today, so the call throws if the map has no entry for today's
        // date.
        long createdToday = workbench.qryScheduleCount(days).getScheduleCountMap().get(today);

        tasks().saveScheduleInfoByNode(ScheduleRouteTest.raise("PO_CREATE", "WB-1"));
        assertEquals(mine + 1, workbench.queryTabCount(query(1003L)).getTodoCount());
        assertEquals(others, workbench.queryTabCount(query(1002L)).getTodoCount());
        assertEquals(classified + 1, classifyCount(workbench.queryClassifyCount(query(1003L)), "F01"));
        assertEquals(option2 + 1, classifyCount(workbench.queryWorkOptionList(option), "2"));
        assertEquals(2, workbench.qryScheduleCount(days).getScheduleCountMap().size());
        assertEquals(createdToday + 1, workbench.qryScheduleCount(days).getScheduleCountMap().get(today));
        // A per-day count query with no start and end dates must fail.
        assertEquals(FAIL_CODE, workbench.qryScheduleCount(query(1003L)).getRespCode());
    }

    @Test
    void listsShowOverdueAndFiguresCountDealt() {
        WbchWorkbenchAbilityService workbench = client(WbchWorkbenchAbilityService.class);
        WbchScheduleTaskUpdateReqBO limit = new WbchScheduleTaskUpdateReqBO();
        limit.setScheduleTaskId(11L);
        try {
            // With a limit of -2.5 days, the item is 2.5 days late at creation, and the list is
            // expected to show 3 overdue days. The finally block puts the limit back to 3 before
            // any assertion runs.
            limit.setLimitDay(new BigDecimal("-2.5"));
            tasks().updateTask(limit);
            tasks().saveScheduleInfoByNode(ScheduleRouteTest.raise("PO_CREATE", "WB-2"));
        } finally {
            limit.setLimitDay(new BigDecimal("3"));
            tasks().updateTask(limit);
        }
        WbchWorkScheduleListBO row = workbench.querySchedulePage(scheduleQuery(1003L, "WB-2")).getRows().get(0);
        assertEquals(3, row.getOverdueDay());
        assertEquals(1, row.getCanPostponeFlag());
        assertEquals("采购订单", row.getClassifyName());
        // The initiator, user 1001, is expected to see the same item in its own schedule list.
        assertEquals(1, workbench.queryWorkScheduleList(scheduleQuery(1001L, "WB-2")).getScheduleList().size());

        // Deal statistics are read before and after user 1003 deals WB-2. The total must stay the
        // same while the dealt count rises by one.
        WbchWorkScheduleRspBO before = workbench.queryDealCount(scheduleQuery(1003L, null));
        WbchScheduleInfoUpdateReqBO deal = ScheduleRouteTest.raise("PO_CREATE", "WB-2");
        deal.setUserId(1003L);
        tasks().updateScheduleByNode(deal);
        WbchWorkScheduleRspBO after = workbench.queryDealCount(scheduleQuery(1003L, null));
        assertEquals(before.getTotalCount(), after.getTotalCount());
        assertEquals(before.getDealCount() + 1, after.getDealCount());
        assertNotNull(workbench.queryTimeCount(scheduleQuery(1003L, null)).getDealHours());
    }

    @Test
    void trackStateCloseAndWhereTheObjectWentNext() {
        WbchWorkbenchAbilityService workbench = client(WbchWorkbenchAbilityService.class);
        tasks().saveScheduleInfoByNode(ScheduleRouteTest.raise("PO_CREATE", "WB-3"));
        Long scheduleId = workbench.querySchedulePage(scheduleQuery(1003L, "WB-3")).getRows().get(0).getScheduleId();
        WbchWorkbenchRspBO before = workbench.queryTabCount(query(1003L));
        WbchWorkbenchUpdateReqBO track = new WbchWorkbenchUpdateReqBO();
        track.setScheduleId(scheduleId);
        // Track state 1 is expected to move the item from user 1003's to-do count into the track
        // count.
        track.setTrackState(1);
        assertEquals(SUCCESS_CODE, workbench.updateTrackState(track).getRespCode());
        WbchWorkbenchRspBO tracked = workbench.queryTabCount(query(1003L));
        assertEquals(before.getTodoCount() - 1, tracked.getTodoCount());
        assertEquals(before.getTrackCount() + 1, tracked.getTrackCount());

        WbchWorkbenchUpdateReqBO close = new WbchWorkbenchUpdateReqBO();
        close.setUserId(1003L);
        close.setScheduleIdList(Arrays.asList(scheduleId));
        // Closing the tracked item brings the track count back to its baseline. Closing the same
        // list a second time must fail.
        assertEquals(SUCCESS_CODE, workbench.addCloseForesee(close).getRespCode());
        assertEquals(before.getTrackCount(), workbench.queryTabCount(query(1003L)).getTrackCount());
        assertEquals(FAIL_CODE, workbench.addCloseForesee(close).getRespCode());

        // WB-4 is raised at PO_CREATE, dealt by user 1003, and then raised again at PO_APPROVE.
        // The track row must therefore name the next node and its processor, 李四.
        tasks().saveScheduleInfoByNode(ScheduleRouteTest.raise("PO_CREATE", "WB-4"));
        WbchScheduleInfoUpdateReqBO deal = ScheduleRouteTest.raise("PO_CREATE", "WB-4");
        deal.setUserId(1003L);
        tasks().updateScheduleByNode(deal);
        tasks().saveScheduleInfoByNode(ScheduleRouteTest.raise("PO_APPROVE", "WB-4"));
        WbchWorkTrackQueryReqBO trackQuery = new WbchWorkTrackQueryReqBO();
        trackQuery.setUserId(1003L);
        trackQuery.setScheduleDesc("WB-4");
        WbchWorkTrackListBO row = workbench.queryWorkTrackPage(trackQuery).getRows().get(0);
        assertEquals("订单审批", row.getNextNodeName());
        assertEquals("李四", row.getTrackReceiverName());
        assertEquals("李四", row.getNextNodeProcessor());
        assertNotNull(row.getExpectTime());
    }

    @Test
    void commonMenusAndStatistics() {
        WbchWorkbenchAbilityService workbench = client(WbchWorkbenchAbilityService.class);
        WbchCommonMenuReqBO menuReq = new WbchCommonMenuReqBO();
        // User 5001 is used only in this test, so its menu and statistics selections start from
        // whatever this test sets.
        menuReq.setUserId(5001L);
        menuReq.setMenuIdList(Arrays.asList(12L, 21L));
        workbench.addCommonMemu(menuReq);
        WbchCommonMemuRspBO menus = workbench.queryCommonMemu(menuReq);
        assertEquals(2, menus.getMenuBOList().size());
        // Expects two top-level menus, with the second sub-menu of the first one marked as
        // selected.
        assertEquals(1, menus.getMenuBOList().get(0).getSubMenuList().get(1).getSelectFlag());
        assertEquals(new HashSet<>(menuReq.getMenuIdList()), menus.getSelectMenuList().stream().map(WbchCommonMenuBO::getMenuId).collect(Collectors.toSet()));

        WbchCommonStatisticsReqBO statReq = new WbchCommonStatisticsReqBO();
        statReq.setUserId(5001L);
        statReq.setIndicatorsIdList(Arrays.asList(4L));
        workbench.addCommonStatistics(statReq);
        // Statistics selections are saved twice, first 4 and then 1. The second response must list
        // only indicator 1, so each save replaces the earlier selection rather than adding to it.
        statReq.setIndicatorsIdList(Arrays.asList(1L));
        WbchCommonStatisticsRspBO stats = workbench.addCommonStatistics(statReq);
        assertEquals("采购员", stats.getStatisticsBOList().get(0).getRoleName());
        assertEquals(1, stats.getSelectIndicatorsList().size());
        assertEquals(1L, stats.getSelectIndicatorsList().get(0).getIndicatorsId());
    }
}
