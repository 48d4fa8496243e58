/*
 * Drives the schedule-task and show-name routes over HTTP and checks how to-do items are raised
 * from a node code and an object id, dealt with, counted and flagged overdue. Each test builds
 * requests with the static helpers and calls the running service through Feign clients from the
 * base class. It then reads the effect back, mostly with a page query filtered by object id. Each
 * test uses its own object ids, so its rows can be told apart from rows that other tests raise.
 * Tests that change a task's state or time limit restore it in a finally block, so later tests
 * find the task as they expect.
 */
package com.zenronix.workbench;

import com.zenronix.workbench.ability.bo.WbchScheduleInfoBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoDealInfoBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleReceiverBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNameBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNamePageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNamePageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskListBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskPageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskUpdateReqBO;
import com.zenronix.workbench.ability.schedule.WbchScheduleShowNameAbilityService;
import com.zenronix.workbench.ability.schedule.WbchScheduleTaskAbilityService;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import static com.zenronix.workbench.common.util.WbchSupport.DAY_MILLIS;
import static com.zenronix.workbench.common.util.WbchSupport.FAIL_CODE;
import static com.zenronix.workbench.common.util.WbchSupport.SUCCESS_CODE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScheduleRouteTest extends WbchRouteTestBase {

    /**
     * Builds a raise or deal request acting as user 1001 for the given node and object. The task
     * parameters carry the object id and the user's name, and the description expected in
     * raiseAndDealToDos contains both. WorkbenchRouteTest reuses this helper too.
     */
    static WbchScheduleInfoUpdateReqBO raise(String nodeCode, String objId) {
        WbchScheduleInfoUpdateReqBO req = new WbchScheduleInfoUpdateReqBO();
        req.setUserId(1001L);
        req.setName("张三");
        req.setNodeCode(nodeCode);
        req.setObjId(objId);
        req.setTaskParam(new String[] {objId, "张三"});
        req.setScheduleInitiatorId("1001");
        req.setScheduleInitiator("张三");
        return req;
    }

    /**
     * Pages schedules filtered only by object id and returns the rows of the response page.
     * Callers then take element 0, which fails if nothing matched.
     */
    static List<WbchScheduleInfoBO> schedulesOf(WbchScheduleTaskAbilityService tasks, String objId) {
        WbchScheduleInfoPageReqBO req = new WbchScheduleInfoPageReqBO();
        req.setObjId(objId);
        return tasks.queryScheduleInfoPage(req).getRows();
    }

    /**
     * Callers pass null for whichever of state and limit they do not mean to change in that call.
     */
    private static WbchScheduleTaskUpdateReqBO taskUpdate(Long taskId, String state, BigDecimal limitDay) {
        WbchScheduleTaskUpdateReqBO req = new WbchScheduleTaskUpdateReqBO();
        req.setScheduleTaskId(taskId);
        req.setScheduleTaskState(state);
        req.setLimitDay(limitDay);
        return req;
    }

    @Test
    void taskAdministration() {
        WbchScheduleTaskAbilityService tasks = client(WbchScheduleTaskAbilityService.class);
        // Raising one PO_DELIVER item first ensures the trigger and open counts checked below are
        // at least one.
        tasks.saveScheduleInfoByNode(raise("PO_DELIVER", "TASK-ADMIN-1"));
        WbchScheduleTaskPageReqBO pageReq = new WbchScheduleTaskPageReqBO();
        pageReq.setScheduleTaskCode("ST_PO_DELIVER");
        WbchScheduleTaskListBO row = tasks.queryTaskPage(pageReq).getRows().get(0);
        assertEquals("采购订单", row.getFunctionName());
        assertEquals("生效", row.getScheduleTaskStateStr());
        // Uses at least one rather than an exact count because other tests raise items for this
        // task as well.
        assertTrue(row.getTriggerCount() >= 1 && row.getNoDoCount() >= 1);

        // Only the name is sent. The detail read below expects task 13's limit to stay at 5.00 and
        // its node to be PO_DELIVER.
        WbchScheduleTaskUpdateReqBO update = taskUpdate(13L, null, null);
        update.setScheduleTaskName("采购订单发货安排");
        assertEquals(SUCCESS_CODE, tasks.updateTask(update).getRespCode());
        WbchScheduleTaskQueryReqBO detailReq = new WbchScheduleTaskQueryReqBO();
        detailReq.setScheduleTaskId(13L);
        WbchScheduleTaskDetailRspBO detail = tasks.queryTaskDetail(detailReq);
        assertEquals("采购订单发货安排", detail.getScheduleTaskBO().getScheduleTaskName());
        // BigDecimal equality compares scale, so the stored limit must come back as exactly 5.00;
        // a value of 5 would not match.
        assertEquals(new BigDecimal("5.00"), detail.getScheduleTaskBO().getLimitDay());
        assertEquals("PO_DELIVER", detail.getNodeInfoBO().getNodeCode());
        assertEquals(2, detail.getNodeTaskBO().getNodeTaskExtSupplierList().size());

        // Task id 999 is expected to be unknown, so the state change must fail.
        assertEquals(FAIL_CODE, tasks.updateTaskState(taskUpdate(999L, "1", null)).getRespCode());
        // A detail query with no task id must fail.
        assertEquals(FAIL_CODE, tasks.queryTaskDetail(new WbchScheduleTaskQueryReqBO()).getRespCode());
    }

    @Test
    void showNames() {
        WbchScheduleShowNameAbilityService showNames = client(WbchScheduleShowNameAbilityService.class);
        WbchScheduleShowNameBO save = new WbchScheduleShowNameBO();
        save.setShowName("待复核");
        // A negative order is used because the test expects the new name to be the first row of an
        // unfiltered page.
        save.setShowOrder(new BigDecimal("-1"));
        assertEquals(SUCCESS_CODE, showNames.saveShowName(save).getRespCode());
        WbchScheduleShowNamePageRspBO page = showNames.queryShowNamePage(new WbchScheduleShowNamePageReqBO());
        WbchScheduleShowNameBO first = page.getRows().get(0);
        assertEquals("待复核", first.getShowName());

        // The row read back still carries its id, so changing its name and sending it back updates
        // that same record.
        first.setShowName("待二次复核");
        assertEquals(SUCCESS_CODE, showNames.updateShowName(first).getRespCode());
        assertEquals("待二次复核", showNames.queryShowNameDetail(first).getShowNameBO().getShowName());

        // Saving or updating an empty show-name object must fail.
        assertEquals(FAIL_CODE, showNames.saveShowName(new WbchScheduleShowNameBO()).getRespCode());
        assertEquals(FAIL_CODE, showNames.updateShowName(new WbchScheduleShowNameBO()).getRespCode());
    }

    @Test
    void raiseAndDealToDos() {
        WbchScheduleTaskAbilityService tasks = client(WbchScheduleTaskAbilityService.class);
        WbchScheduleInfoUpdateReqBO withReceiver = raise("PO_APPROVE", "DEAL-1");
        WbchScheduleReceiverBO receiver = new WbchScheduleReceiverBO();
        receiver.setReceiverType(1);
        receiver.setReceiverId("1003");
        receiver.setReceiverName("王五");
        // An explicit receiver is attached only to DEAL-1. DEAL-2 is raised without one, and the
        // test expects it to go to 李四.
        withReceiver.setScheduleReceiverList(Collections.singletonList(receiver));
        assertEquals(SUCCESS_CODE, tasks.saveScheduleInfoByNode(withReceiver).getRespCode());
        assertEquals(SUCCESS_CODE, tasks.saveScheduleInfoByNode(raise("PO_APPROVE", "DEAL-2")).getRespCode());

        WbchScheduleInfoBO first = schedulesOf(tasks, "DEAL-1").get(0);
        assertEquals("请审批张三提交的采购订单DEAL-1", first.getScheduleDesc());
        assertTrue(first.getScheduleCode().startsWith("ST_PO_APPROVE"));
        assertEquals("王五", first.getReceiverName());
        assertEquals("待审批", first.getShowName());
        assertEquals("待处理", first.getScheduleStateStr());
        // The deadline must be exactly two days after creation, measured in milliseconds.
        assertEquals(2 * DAY_MILLIS, first.getLastDealTime().getTime() - first.getCreateTime().getTime());
        assertEquals("李四", schedulesOf(tasks, "DEAL-2").get(0).getReceiverName());

        // Dealing uses the same node and object id as the raise, but acts as the receiver, user
        // 1003.
        WbchScheduleInfoUpdateReqBO deal = raise("PO_APPROVE", "DEAL-1");
        deal.setUserId(1003L);
        deal.setName("王五");
        assertEquals(SUCCESS_CODE, tasks.updateScheduleByNode(deal).getRespCode());
        WbchScheduleInfoQueryReqBO query = new WbchScheduleInfoQueryReqBO();
        query.setScheduleId(first.getScheduleId());
        WbchScheduleInfoBO dealt = tasks.queryScheduleInfo(query).getScheduleInfoBO();
        assertEquals(1, dealt.getScheduleState());
        assertEquals("1003", dealt.getScheduleProcessorId());
        // Repeating the same deal must fail once the item is already dealt.
        assertEquals(FAIL_CODE, tasks.updateScheduleByNode(deal).getRespCode());

        // A second way to deal: the item is named by its schedule id in a deal-info list, with an
        // explicit state of 2 and a processor.
        WbchScheduleInfoDealInfoBO dealInfo = new WbchScheduleInfoDealInfoBO();
        dealInfo.setScheduleId(schedulesOf(tasks, "DEAL-2").get(0).getScheduleId());
        dealInfo.setScheduleState(2);
        dealInfo.setDealUserId(1002L);
        dealInfo.setDealAccount("李四");
        WbchScheduleInfoUpdateReqBO byList = new WbchScheduleInfoUpdateReqBO();
        byList.setDealInfoList(Collections.singletonList(dealInfo));
        assertEquals(SUCCESS_CODE, tasks.updateScheduleByNode(byList).getRespCode());
        assertEquals("李四", schedulesOf(tasks, "DEAL-2").get(0).getScheduleProcessor());
        assertEquals(2, schedulesOf(tasks, "DEAL-2").get(0).getScheduleState());

        // A request with neither object data nor a deal list must fail, and so must a raise for a
        // node code that does not exist.
        assertEquals(FAIL_CODE, tasks.updateScheduleByNode(new WbchScheduleInfoUpdateReqBO()).getRespCode());
        assertEquals(FAIL_CODE, tasks.saveScheduleInfoByNode(raise("NO_SUCH_NODE", "DEAL-3")).getRespCode());
    }

    @Test
    void orderCountKeepsOneToDoAndZeroDealsIt() {
        WbchScheduleTaskAbilityService tasks = client(WbchScheduleTaskAbilityService.class);
        WbchScheduleInfoUpdateReqBO req = raise("PO_DELIVER", "ORDER-1");
        req.setOrderCount(3L);
        req.setMenuRoute("/po/deliver?id=1");
        // The second save differs only in its link. The test expects one row carrying the newer
        // link, not two rows.
        tasks.saveOrderCount(req);
        req.setMenuRoute("/po/deliver?id=1&v=2");
        tasks.saveOrderCount(req);
        List<WbchScheduleInfoBO> rows = schedulesOf(tasks, "ORDER-1");
        assertEquals(1, rows.size());
        assertEquals("/po/deliver?id=1&v=2", rows.get(0).getScheduleDealLink());
        // A count of zero is expected to close the existing item, giving state 1, rather than
        // raise a new one.
        req.setOrderCount(0L);
        tasks.saveOrderCount(req);
        assertEquals(1, schedulesOf(tasks, "ORDER-1").get(0).getScheduleState());
    }

    @Test
    void disabledTaskRaisesNothingAndOverdueIsComputed() {
        WbchScheduleTaskAbilityService tasks = client(WbchScheduleTaskAbilityService.class);
        try {
            // Task 14 is switched off with state 0, and a SUP_APPLY raise is then expected to
            // create nothing for RULE-1.
            tasks.updateTaskState(taskUpdate(14L, "0", null));
            tasks.saveScheduleInfoByNode(raise("SUP_APPLY", "RULE-1"));
            assertTrue(schedulesOf(tasks, "RULE-1").isEmpty());

            tasks.updateTaskState(taskUpdate(14L, "1", null));
            // A limit of -1.5 days puts the deadline 1.5 days before creation. The test expects
            // this to show as overdue, with overdue days of 2.
            tasks.updateTask(taskUpdate(14L, null, new BigDecimal("-1.5")));
            tasks.saveScheduleInfoByNode(raise("SUP_APPLY", "RULE-2"));
            WbchScheduleInfoBO overdue = schedulesOf(tasks, "RULE-2").get(0);
            assertEquals(1, overdue.getOverdueFlag());
            assertEquals("是", overdue.getOverdueFlagStr());
            assertEquals(new BigDecimal("2"), overdue.getOverdueDay());
            WbchScheduleInfoPageReqBO page = new WbchScheduleInfoPageReqBO();
            // The overdue filter combined with the node code must still return the RULE-2 row. It
            // is matched by its description, which contains the object id.
            page.setOverdueFlag(1);
            page.setNodeCode("SUP_APPLY");
            assertTrue(tasks.queryScheduleInfoPage(page).getRows().stream().anyMatch(s -> s.getScheduleDesc().contains("RULE-2")));
        } finally {
            // Restores state 1 and a limit of 3 even if an assertion fails, so later tests can
            // still raise SUP_APPLY items normally.
            tasks.updateTaskState(taskUpdate(14L, "1", null));
            tasks.updateTask(taskUpdate(14L, null, new BigDecimal("3")));
        }
    }
}
