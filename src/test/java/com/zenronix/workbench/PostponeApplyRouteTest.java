/*
 * Raises a to-do on node PO_APPROVE for each test and drives postponement applications against it:
 * applying, listing for the assessor, approving, rejecting and cancelling. Each step is checked
 * through the response codes and by reading the to-do's deadline back through
 * ScheduleRouteTest.schedulesOf.
 */
package com.zenronix.workbench;

import com.zenronix.workbench.ability.bo.WbchPostponeApplyBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyPageReqBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoBO;
import com.zenronix.workbench.ability.postponeapply.WbchPostponeApplyAbilityService;
import com.zenronix.workbench.ability.schedule.WbchScheduleTaskAbilityService;
import org.junit.jupiter.api.Test;

import java.util.Date;

import static com.zenronix.workbench.common.util.WbchSupport.DAY_MILLIS;
import static com.zenronix.workbench.common.util.WbchSupport.FAIL_CODE;
import static com.zenronix.workbench.common.util.WbchSupport.SUCCESS_CODE;
import static org.junit.jupiter.api.Assertions.assertEquals;

class PostponeApplyRouteTest extends WbchRouteTestBase {

    /**
     * Raises the to-do for objId and returns the first to-do found for it.
     */
    private WbchScheduleInfoBO raise(String objId) {
        WbchScheduleTaskAbilityService tasks = client(WbchScheduleTaskAbilityService.class);
        tasks.saveScheduleInfoByNode(ScheduleRouteTest.raise("PO_APPROVE", objId));
        return ScheduleRouteTest.schedulesOf(tasks, objId).get(0);
    }

    /**
     * userId must not be null, because comparing it with 1002L unboxes it. User 1002 is named 李四
     * and any other user 张三, and the requested deadline is ten days from now.
     */
    private static WbchPostponeApplyUpdateReqBO request(Long userId, Long scheduleId, Long applyId, Integer state) {
        WbchPostponeApplyUpdateReqBO req = new WbchPostponeApplyUpdateReqBO();
        req.setUserId(userId);
        req.setName(userId == 1002L ? "李四" : "张三");
        req.setScheduleId(scheduleId);
        req.setApplyId(applyId);
        req.setApplyState(state);
        req.setLastDealTime(new Date(System.currentTimeMillis() + 10 * DAY_MILLIS));
        req.setReason("等待供应商报价");
        return req;
    }

    @Test
    void applyApproveAndSeeTheNewDeadline() {
        WbchPostponeApplyAbilityService applies = client(WbchPostponeApplyAbilityService.class);
        WbchScheduleInfoBO schedule = raise("POSTPONE-1");
        WbchPostponeApplyUpdateReqBO apply = request(1002L, schedule.getScheduleId(), null, null);
        // User 1002 applies, and the page below is read as assessor 1001.
        Long applyId = applies.addPostponeApply(apply).getApplyId();

        WbchPostponeApplyPageReqBO pageReq = new WbchPostponeApplyPageReqBO();
        pageReq.setAssessorId("1001");
        pageReq.setScheduleCode(schedule.getScheduleCode());
        WbchPostponeApplyBO row = applies.queryPostponeApplyPage(pageReq).getRows().get(0);
        assertEquals(applyId, row.getApplyId());
        assertEquals("待审核", row.getApplyStateStr());
        // The pending row shows 待审核 as its state and 待审批 as its label, and keeps the to-do's
        // deadline from before the change as lastDealTimeOld.
        assertEquals("待审批", row.getShowName());
        assertEquals(schedule.getLastDealTime(), row.getLastDealTimeOld());

        // Approval is state 1; afterwards the to-do carries the requested deadline and the detail
        // names 1001 as approver.
        assertEquals(SUCCESS_CODE, applies.dealApplyApproval(request(1001L, null, applyId, 1)).getRespCode());
        assertEquals(apply.getLastDealTime(), ScheduleRouteTest.schedulesOf(client(WbchScheduleTaskAbilityService.class), "POSTPONE-1").get(0).getLastDealTime());
        WbchPostponeApplyQueryReqBO query = new WbchPostponeApplyQueryReqBO();
        query.setApplyId(applyId);
        WbchPostponeApplyBO detail = applies.queryApplyInfo(query).getApplyBO();
        assertEquals("已通过", detail.getApplyStateStr());
        assertEquals("1001", detail.getApprovalUserId());
    }

    @Test
    void pendingRejectAndCancelRules() {
        WbchPostponeApplyAbilityService applies = client(WbchPostponeApplyAbilityService.class);
        WbchScheduleInfoBO schedule = raise("POSTPONE-2");
        Long applyId = applies.addPostponeApply(request(1002L, schedule.getScheduleId(), null, null)).getApplyId();
        // A second application fails while one is pending on the same to-do.
        assertEquals(FAIL_CODE, applies.addPostponeApply(request(1002L, schedule.getScheduleId(), null, null)).getRespCode());

        // State 2 rejects: the reason is stored and the to-do keeps its old deadline.
        WbchPostponeApplyUpdateReqBO reject = request(1001L, null, applyId, 2);
        reject.setRejectReason("期限不可延后");
        assertEquals(SUCCESS_CODE, applies.dealApplyApproval(reject).getRespCode());
        WbchPostponeApplyQueryReqBO query = new WbchPostponeApplyQueryReqBO();
        query.setApplyId(applyId);
        assertEquals("期限不可延后", applies.queryApplyInfo(query).getApplyBO().getRejectReason());
        assertEquals(schedule.getLastDealTime(), ScheduleRouteTest.schedulesOf(client(WbchScheduleTaskAbilityService.class), "POSTPONE-2").get(0).getLastDealTime());
        // A rejected application cannot then be approved.
        assertEquals(FAIL_CODE, applies.dealApplyApproval(request(1001L, null, applyId, 1)).getRespCode());

        // After the rejection a new application is accepted; only its applicant 1002 may cancel
        // it, and a cancelled application cannot be approved.
        Long second = applies.addPostponeApply(request(1002L, schedule.getScheduleId(), null, null)).getApplyId();
        assertEquals(FAIL_CODE, applies.dealApplyCancel(request(1001L, null, second, null)).getRespCode());
        assertEquals(SUCCESS_CODE, applies.dealApplyCancel(request(1002L, null, second, null)).getRespCode());
        assertEquals(FAIL_CODE, applies.dealApplyApproval(request(1001L, null, second, 1)).getRespCode());
    }
}
