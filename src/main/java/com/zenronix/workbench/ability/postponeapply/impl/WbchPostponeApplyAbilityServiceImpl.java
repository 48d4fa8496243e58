/*
 * Manages postponement applications for schedule items through JDBC: paged and detail queries,
 * adding an application with its assessors, approving or rejecting it, and cancelling it. Approval
 * moves an application from state 0 to 1 or 2, and cancellation moves it to 3. Approval and
 * cancellation act only on rows still in state 0, and adding is refused while the schedule already
 * has one in state 0. Approval with state 1 copies the requested deadline onto the schedule row in
 * the same transaction. Queries are built with WbchSql, and WbchSupport provides paging, listing,
 * dictionary text and new IDs.
 */
package com.zenronix.workbench.ability.postponeapply.impl;

import com.zenronix.workbench.ability.bo.WbchPostponeApplyBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyPageReqBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyPageRspBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyRspBO;
import com.zenronix.workbench.ability.bo.WbchPostponeApplyUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoBO;
import com.zenronix.workbench.ability.bo.WbchSchedulePostponeApplyAssessorBO;
import com.zenronix.workbench.ability.postponeapply.WbchPostponeApplyAbilityService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 待办延期申请、审批和撤销
 */
@RestController
public class WbchPostponeApplyAbilityServiceImpl implements WbchPostponeApplyAbilityService {

    /**
     * Wrapping the joined select in the derived table x lets later filters and ORDER BY use column
     * names such as schedule_code without table prefixes, and WHERE 1 = 1 lets every added
     * condition start with AND. The left joins keep applications whose schedule, task or show name
     * is missing, with those columns null.
     */
    private static final String APPLY_SQL = "SELECT * FROM (SELECT a.*, s.schedule_desc, s.schedule_code, sn.show_name"
            + " FROM wbch_postpone_apply a LEFT JOIN wbch_schedule s ON s.schedule_id = a.schedule_id"
            + " LEFT JOIN wbch_schedule_task t ON t.schedule_task_id = s.schedule_task_id"
            + " LEFT JOIN wbch_schedule_show_name sn ON sn.show_id = t.schedule_task_show_id) x WHERE 1 = 1";

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Autowired
    private WbchSupport support;

    @Override
    public WbchPostponeApplyPageRspBO queryPostponeApplyPage(WbchPostponeApplyPageReqBO pageReqBO) {
        // Builder filters cover state, code, applicant name and the apply time range; the assessor
        // filter below is appended by hand because it needs a subquery.
        WbchSql query = new WbchSql(APPLY_SQL).eq("apply_state", pageReqBO.getApplyState()).eq("schedule_code", pageReqBO.getScheduleCode())
                .like("apply_user_name", pageReqBO.getApplyUserName())
                .ge("apply_time", pageReqBO.getApplyTimeStart()).le("apply_time", pageReqBO.getApplyTimeEnd());
        if (StringUtils.hasText(pageReqBO.getAssessorId())) {
            // Limits results to applications whose assessor rows include the given ID.
            query.append(" AND apply_id IN (SELECT apply_id FROM wbch_postpone_apply_assessor WHERE assessor_id = :assessorId)")
                    .param("assessorId", pageReqBO.getAssessorId());
        }
        // apply_id DESC breaks ties between applications with the same apply time, which keeps the
        // order between pages stable.
        query.append(" ORDER BY apply_time DESC, apply_id DESC");
        // support.page runs the query for the requested page and maps each row to
        // WbchPostponeApplyBO inside the response.
        WbchPostponeApplyPageRspBO rspBO = support.page(new WbchPostponeApplyPageRspBO(), pageReqBO, query, WbchPostponeApplyBO.class);
        // Each row's state code is turned into display text through the APPLY_STATE dictionary
        // after paging, so only rows on the current page are looked up.
        rspBO.getRows().forEach(row -> row.setApplyStateStr(support.dictText("APPLY_STATE", row.getApplyState())));
        return rspBO;
    }

    /**
     * Runs in one transaction that rolls back on any exception, so the application row and its
     * assessor rows are written together or not at all.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchPostponeApplyRspBO addPostponeApply(WbchPostponeApplyUpdateReqBO reqBO) {
        WbchPostponeApplyRspBO rspBO = new WbchPostponeApplyRspBO();
        // Both fields are checked before any read; a missing one returns a failure without
        // touching the database.
        if (reqBO.getScheduleId() == null || reqBO.getLastDealTime() == null) {
            return WbchSupport.fail(rspBO, "待办ID和申请的完成期限不能为空");
        }
        // Only a schedule in state 0 qualifies; an unknown ID or any other state yields an empty
        // list and the failure below.
        List<WbchScheduleInfoBO> schedules = support.list(new WbchSql("SELECT * FROM wbch_schedule WHERE schedule_state = 0")
                .eq("schedule_id", reqBO.getScheduleId()), WbchScheduleInfoBO.class);
        if (schedules.isEmpty()) {
            return WbchSupport.fail(rspBO, "待办不存在或不是待处理状态");
        }
        // Any existing application in state 0 for this schedule blocks a new one, while
        // applications in other states do not.
        if (!support.list(new WbchSql("SELECT * FROM wbch_postpone_apply WHERE apply_state = 0")
                .eq("schedule_id", reqBO.getScheduleId()), WbchPostponeApplyBO.class).isEmpty()) {
            return WbchSupport.fail(rspBO, "该待办已有待审核的延期申请");
        }
        WbchScheduleInfoBO schedule = schedules.get(0);
        // support.nextId supplies the ID for the application here and for each assessor row below.
        Long applyId = support.nextId();
        // The schedule's current deadline is stored as last_deal_time_old next to the requested
        // one, so the earlier deadline stays on record. User and org IDs are stored as strings, or
        // as null when absent.
        jdbc.update("INSERT INTO wbch_postpone_apply (apply_id, schedule_id, apply_state, apply_user_id, apply_user_name, apply_org_id,"
                        + " apply_org_name, reason, apply_time, last_deal_time_old, last_deal_time) VALUES (:applyId, :scheduleId, 0,"
                        + " :userId, :name, :orgId, :orgName, :reason, :now, :oldTime, :lastDealTime)",
                new MapSqlParameterSource("applyId", applyId).addValue("scheduleId", reqBO.getScheduleId())
                        .addValue("userId", Objects.toString(reqBO.getUserId(), null)).addValue("name", reqBO.getName())
                        .addValue("orgId", Objects.toString(reqBO.getOrgId(), null)).addValue("orgName", reqBO.getOrgName())
                        .addValue("reason", reqBO.getReason()).addValue("now", new Date())
                        .addValue("oldTime", schedule.getLastDealTime()).addValue("lastDealTime", reqBO.getLastDealTime()));
        List<WbchSchedulePostponeApplyAssessorBO> assessors = reqBO.getAssessorList();
        // With no assessors given, the schedule initiator becomes the single assessor with type 1;
        // for example, an empty list on a schedule started by user U yields one assessor row for
        // U.
        if (CollectionUtils.isEmpty(assessors)) {
            WbchSchedulePostponeApplyAssessorBO initiator = new WbchSchedulePostponeApplyAssessorBO();
            initiator.setAssessorType(1);
            initiator.setAssessorId(schedule.getScheduleInitiatorId());
            initiator.setAssessorName(schedule.getScheduleInitiator());
            assessors = Collections.singletonList(initiator);
        }
        // Writes one assessor row per entry, each with its own new ID and linked to the
        // application by applyId.
        for (WbchSchedulePostponeApplyAssessorBO assessor : assessors) {
            jdbc.update("INSERT INTO wbch_postpone_apply_assessor (assessor_row_id, apply_id, assessor_type, assessor_id, assessor_name)"
                            + " VALUES (:id, :applyId, :type, :assessorId, :assessorName)",
                    new MapSqlParameterSource("id", support.nextId()).addValue("applyId", applyId)
                            .addValue("type", assessor.getAssessorType()).addValue("assessorId", assessor.getAssessorId())
                            .addValue("assessorName", assessor.getAssessorName()));
        }
        // The new application ID is set only on this success path.
        rspBO.setApplyId(applyId);
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchPostponeApplyDetailRspBO queryApplyInfo(WbchPostponeApplyQueryReqBO reqBO) {
        WbchPostponeApplyDetailRspBO rspBO = new WbchPostponeApplyDetailRspBO();
        if (reqBO.getApplyId() == null) {
            return WbchSupport.fail(rspBO, "申请ID不能为空");
        }
        // Reuses the joined select so the detail includes schedule description, code and show name
        // alongside the application columns.
        List<WbchPostponeApplyBO> applies = support.list(new WbchSql(APPLY_SQL).eq("apply_id", reqBO.getApplyId()), WbchPostponeApplyBO.class);
        if (applies.isEmpty()) {
            return WbchSupport.fail(rspBO, "延期申请不存在");
        }
        rspBO.setApplyBO(applies.get(0));
        rspBO.getApplyBO().setApplyStateStr(support.dictText("APPLY_STATE", rspBO.getApplyBO().getApplyState()));
        return WbchSupport.success(rspBO);
    }

    /**
     * One transaction covers the application update and the schedule deadline change, so an
     * approval never updates one without the other.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchPostponeApplyRspBO dealApplyApproval(WbchPostponeApplyUpdateReqBO reqBO) {
        WbchPostponeApplyRspBO rspBO = new WbchPostponeApplyRspBO();
        // Only 1 (approve) and 2 (reject) are accepted; for example, state 3 or null fails here
        // before any read.
        if (reqBO.getApplyId() == null || reqBO.getApplyState() == null || (reqBO.getApplyState() != 1 && reqBO.getApplyState() != 2)) {
            return WbchSupport.fail(rspBO, "申请ID不能为空，审批结果只能是通过或驳回");
        }
        // Loads the application only while it is in state 0, so one that was already approved,
        // rejected or cancelled cannot be decided again.
        List<WbchPostponeApplyBO> applies = support.list(new WbchSql("SELECT * FROM wbch_postpone_apply WHERE apply_state = 0")
                .eq("apply_id", reqBO.getApplyId()), WbchPostponeApplyBO.class);
        if (applies.isEmpty()) {
            return WbchSupport.fail(rspBO, "延期申请不存在或不是待审核状态");
        }
        // Records the approver and the time. rejectReason is stored only when rejecting and set to
        // null on approval even if the request carries one.
        jdbc.update("UPDATE wbch_postpone_apply SET apply_state = :state, approval_user_id = :userId, approval_user_name = :name,"
                        + " approval_time = :now, reject_reason = :rejectReason WHERE apply_id = :applyId",
                new MapSqlParameterSource("state", reqBO.getApplyState()).addValue("userId", Objects.toString(reqBO.getUserId(), null))
                        .addValue("name", reqBO.getName()).addValue("now", new Date())
                        .addValue("rejectReason", reqBO.getApplyState() == 2 ? reqBO.getRejectReason() : null)
                        .addValue("applyId", reqBO.getApplyId()));
        if (reqBO.getApplyState() == 1) {
            // On approval, the schedule's deadline becomes the time stored in the application, not
            // a value from this request.
            jdbc.update("UPDATE wbch_schedule SET last_deal_time = :lastDealTime WHERE schedule_id = :scheduleId",
                    new MapSqlParameterSource("lastDealTime", applies.get(0).getLastDealTime()).addValue("scheduleId", applies.get(0).getScheduleId()));
        }
        rspBO.setApplyId(reqBO.getApplyId());
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchPostponeApplyRspBO dealApplyCancel(WbchPostponeApplyUpdateReqBO reqBO) {
        WbchPostponeApplyRspBO rspBO = new WbchPostponeApplyRspBO();
        if (reqBO.getApplyId() == null) {
            return WbchSupport.fail(rspBO, "申请ID不能为空");
        }
        // One conditional update does both the check and the change. It hits a row only if the
        // application is in state 0 and apply_user_id matches the requester's user ID as a string,
        // and it then sets state 3 and the cancel time.
        int count = jdbc.update("UPDATE wbch_postpone_apply SET apply_state = 3, cancel_time = :now"
                        + " WHERE apply_id = :applyId AND apply_state = 0 AND apply_user_id = :userId",
                new MapSqlParameterSource("now", new Date()).addValue("applyId", reqBO.getApplyId())
                        .addValue("userId", Objects.toString(reqBO.getUserId(), null)));
        // Zero updated rows covers an unknown ID, an application no longer in state 0, and another
        // user's application, all reported with one message.
        if (count == 0) {
            return WbchSupport.fail(rspBO, "只能由申请人撤销待审核的延期申请");
        }
        rspBO.setApplyId(reqBO.getApplyId());
        return WbchSupport.success(rspBO);
    }
}
