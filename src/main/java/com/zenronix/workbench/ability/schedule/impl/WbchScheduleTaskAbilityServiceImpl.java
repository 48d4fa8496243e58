/*
 * Configures schedule tasks and creates, deals with and queries the schedules (to-do items) those
 * tasks produce for a workflow node. The task and schedule queries wrap a joined subquery as x, so
 * computed columns such as counts and overdue_flag can be filtered like plain columns; both bind
 * :now to the current time. saveScheduleInfoByNode and saveOrderCount resolve the node through
 * WbchNodeBusiService, then createSchedules inserts one schedule per active task together with its
 * receivers. updateScheduleByNode and saveOrderCount close pending schedules through DEAL_SQL. The
 * three write methods are transactional with rollback on any exception, so a schedule row and its
 * receiver rows are written together or not at all.
 */
package com.zenronix.workbench.ability.schedule.impl;

import com.zenronix.workbench.ability.bo.ScheduleNodeProcessorBO;
import com.zenronix.workbench.ability.bo.WbchNodeDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoDealInfoBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleReceiverBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskListBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskPageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskPageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchSysDicDictionaryBO;
import com.zenronix.workbench.ability.schedule.WbchScheduleTaskAbilityService;
import com.zenronix.workbench.ability.sysdic.WbchSysDicDictionaryAbilityService;
import com.zenronix.workbench.busi.node.WbchNodeBusiService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 待办任务配置，待办的生成、处理和查询
 */
@RestController
public class WbchScheduleTaskAbilityServiceImpl implements WbchScheduleTaskAbilityService {

    /**
     * For each task, the subqueries count all of its schedules, the pending ones (state 0), the
     * dealt ones (state 1), the overdue ones, and its notify tasks whose del_flag is 0. A schedule
     * is overdue when its deal time, or :now if it has not been dealt, is later than
     * last_deal_time. For example, a schedule due yesterday and still open is counted, while one
     * dealt before its due time is not.
     */
    private static final String TASK_SQL = "SELECT * FROM (SELECT t.*, n.function_code, n.function_name,"
            + " (SELECT COUNT(*) FROM wbch_schedule s WHERE s.schedule_task_id = t.schedule_task_id) trigger_count,"
            + " (SELECT COUNT(*) FROM wbch_schedule s WHERE s.schedule_task_id = t.schedule_task_id AND s.schedule_state = 0) no_do_count,"
            + " (SELECT COUNT(*) FROM wbch_schedule s WHERE s.schedule_task_id = t.schedule_task_id AND s.schedule_state = 1) do_count,"
            + " (SELECT COUNT(*) FROM wbch_schedule s WHERE s.schedule_task_id = t.schedule_task_id"
            + " AND COALESCE(s.deal_time, :now) > s.last_deal_time) overdue_count,"
            + " (SELECT COUNT(*) FROM wbch_notify_task nt WHERE nt.schedule_task_id = t.schedule_task_id AND nt.del_flag = 0) schedule_notify_count"
            + " FROM wbch_schedule_task t LEFT JOIN wbch_node n ON n.node_id = t.node_id) x WHERE 1 = 1";

    /**
     * overdue_flag applies the same rule as overdue_count in TASK_SQL and gives 1 or 0 per
     * schedule. limit_day is exposed as process_day, and the show name is joined through the
     * task's schedule_task_show_id.
     */
    private static final String SCHEDULE_SQL = "SELECT * FROM (SELECT s.*, t.schedule_task_name, t.schedule_task_code,"
            + " t.limit_day process_day, n.function_code, n.function_name, n.node_code, n.node_name, sn.show_name,"
            + " CASE WHEN COALESCE(s.deal_time, :now) > s.last_deal_time THEN 1 ELSE 0 END overdue_flag"
            + " FROM wbch_schedule s LEFT JOIN wbch_schedule_task t ON t.schedule_task_id = s.schedule_task_id"
            + " LEFT JOIN wbch_node n ON n.node_id = s.node_id"
            + " LEFT JOIN wbch_schedule_show_name sn ON sn.show_id = t.schedule_task_show_id) x WHERE 1 = 1";

    /**
     * New schedules start with schedule_state 0 (pending) and track_state 0. create_time takes the
     * same :now that lastDealTime is computed from. Most other values are named parameters filled
     * from the request bean in createSchedules.
     */
    private static final String INSERT_SCHEDULE_SQL = "INSERT INTO wbch_schedule (schedule_id, schedule_task_id, node_id,"
            + " schedule_desc, schedule_code, schedule_initiator_id, schedule_initiator, schedule_org_id, schedule_org_name,"
            + " create_time, last_deal_time, schedule_state, schedule_deal_link, obj_id, obj_code, task_param, pur_no, pur_name,"
            + " sup_no, sup_name, pro_no, pro_name, purchase_order_no, purchase_task_param, purchase_link_param, resource,"
            + " order_id, order_count, track_state) VALUES (:scheduleId, :scheduleTaskId, :nodeId, :scheduleDesc, :scheduleCode,"
            + " :scheduleInitiatorId, :scheduleInitiator, :orgId, :orgName, :now, :lastDealTime, 0, :scheduleDealLink, :objId,"
            + " :objCode, :taskParamText, :purNo, :purName, :supNo, :supName, :proNo, :proName, :purchaseOrderCode,"
            + " :purchaseTaskParamText, :purchaseScheduleDealLink, :resource, :orderId, :orderCount, 0)";

    /**
     * The base statement sets only the state, deal time and processor. Each caller appends its own
     * AND conditions after WHERE 1 = 1 to pick the rows to change.
     */
    private static final String DEAL_SQL = "UPDATE wbch_schedule SET schedule_state = :state, deal_time = :now,"
            + " schedule_processor_id = :processorId, schedule_processor = :processor WHERE 1 = 1";

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Autowired
    private WbchSupport support;

    @Autowired
    private WbchNodeBusiService wbchNodeBusiService;

    @Autowired
    private WbchSysDicDictionaryAbilityService wbchSysDicDictionaryAbilityService;

    @Override
    public WbchScheduleTaskPageRspBO queryTaskPage(WbchScheduleTaskPageReqBO reqBO) {
        // :now is bound here so that the overdue_count subquery inside TASK_SQL has a value.
        WbchSql query = new WbchSql(TASK_SQL).param("now", new Date()).eq("schedule_task_id", reqBO.getScheduleTaskId())
                .eq("function_code", reqBO.getFunctionCode()).like("schedule_task_name", reqBO.getScheduleTaskName())
                .eq("schedule_task_code", reqBO.getScheduleTaskCode()).eq("schedule_task_state", reqBO.getScheduleTaskState())
                .append(" ORDER BY schedule_task_id");
        WbchScheduleTaskPageRspBO rspBO = support.page(new WbchScheduleTaskPageRspBO(), reqBO, query, WbchScheduleTaskListBO.class);
        // Each row's numeric state is turned into display text from the SCHEDULE_TASK_STATE
        // dictionary after paging, so only the rows of the current page are looked up.
        rspBO.getRows().forEach(row -> row.setScheduleTaskStateStr(support.dictText("SCHEDULE_TASK_STATE", row.getScheduleTaskState())));
        return rspBO;
    }

    @Override
    public WbchScheduleTaskRspBO updateTaskState(WbchScheduleTaskUpdateReqBO reqBO) {
        // Both the ID and a non-blank state are required, because the statement sets the state
        // without COALESCE.
        if (reqBO.getScheduleTaskId() == null || !StringUtils.hasText(reqBO.getScheduleTaskState())) {
            return WbchSupport.fail(new WbchScheduleTaskRspBO(), "待办任务ID和状态不能为空");
        }
        return updateTaskRow("UPDATE wbch_schedule_task SET schedule_task_state = :scheduleTaskState WHERE schedule_task_id = :scheduleTaskId", reqBO);
    }

    @Override
    public WbchScheduleTaskDetailRspBO queryTaskDetail(WbchScheduleTaskQueryReqBO reqBO) {
        WbchScheduleTaskDetailRspBO rspBO = new WbchScheduleTaskDetailRspBO();
        if (reqBO.getScheduleTaskId() == null) {
            return WbchSupport.fail(rspBO, "待办任务ID不能为空");
        }
        // The task row is fetched first, so a missing ID is reported before the node service is
        // called.
        List<WbchScheduleTaskBO> tasks = support.list(new WbchSql("SELECT * FROM wbch_schedule_task WHERE 1 = 1")
                .eq("schedule_task_id", reqBO.getScheduleTaskId()), WbchScheduleTaskBO.class);
        if (tasks.isEmpty()) {
            return WbchSupport.fail(rspBO, "待办任务不存在");
        }
        WbchNodeInfoQueryReqBO nodeReqBO = new WbchNodeInfoQueryReqBO();
        // The node ID is read with a second query on the same row. queryForObject needs a row to
        // exist, and the empty check above ensures that.
        nodeReqBO.setNodeId(jdbc.queryForObject("SELECT node_id FROM wbch_schedule_task WHERE schedule_task_id = :id",
                new MapSqlParameterSource("id", reqBO.getScheduleTaskId()), Long.class));
        nodeReqBO.setScheduleTaskId(reqBO.getScheduleTaskId());
        // The node detail is looked up with both the node ID and the task ID. Its node info and
        // node task are then copied into the response alongside the task.
        WbchNodeDetailRspBO nodeDetail = wbchNodeBusiService.queryNodeDetail(nodeReqBO);
        rspBO.setScheduleTaskBO(tasks.get(0));
        rspBO.setNodeInfoBO(nodeDetail.getNodeInfoBO());
        rspBO.setNodeTaskBO(nodeDetail.getNodeTaskBO());
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchScheduleTaskRspBO updateTask(WbchScheduleTaskUpdateReqBO reqBO) {
        if (reqBO.getScheduleTaskId() == null) {
            return WbchSupport.fail(new WbchScheduleTaskRspBO(), "待办任务ID不能为空");
        }
        // Uses the same COALESCE pattern as above: each field sent as null keeps its stored value.
        // updateTaskRow turns a zero update count into a not-found failure.
        return updateTaskRow("UPDATE wbch_schedule_task SET schedule_task_name = COALESCE(:scheduleTaskName, schedule_task_name),"
                + " schedule_task_desc = COALESCE(:scheduleTaskDesc, schedule_task_desc), limit_day = COALESCE(:limitDay, limit_day),"
                + " schedule_task_show_id = COALESCE(:scheduleTaskShowId, schedule_task_show_id),"
                + " schedule_task_show_name = COALESCE(:scheduleTaskShowName, schedule_task_show_name)"
                + " WHERE schedule_task_id = :scheduleTaskId", reqBO);
    }

    @Override
    public WbchScheduleInfoPageRspBO queryScheduleInfoPage(WbchScheduleInfoPageReqBO reqBO) {
        // Filters can target computed columns such as overdue_flag and function_code because these
        // are columns of the wrapping subquery x. create_time is bounded by an optional start and
        // end.
        WbchSql query = new WbchSql(SCHEDULE_SQL).param("now", new Date()).eq("schedule_task_id", reqBO.getScheduleTaskId())
                .eq("schedule_code", reqBO.getScheduleCode()).like("schedule_desc", reqBO.getScheduleDesc())
                .eq("schedule_state", reqBO.getScheduleState()).eq("overdue_flag", reqBO.getOverdueFlag())
                .eq("function_code", reqBO.getFunctionCode()).eq("node_code", reqBO.getNodeCode()).eq("obj_id", reqBO.getObjId())
                .ge("create_time", reqBO.getCreateTimeStart()).le("create_time", reqBO.getCreateTimeEnd())
                .append(" ORDER BY create_time DESC, schedule_id DESC");
        // Newest schedules come first, with schedule_id breaking ties between equal create times.
        // Each row on the page is then filled in by fillScheduleInfo, which runs one receiver
        // query per row.
        WbchScheduleInfoPageRspBO rspBO = support.page(new WbchScheduleInfoPageRspBO(), reqBO, query, WbchScheduleInfoBO.class);
        rspBO.getRows().forEach(this::fillScheduleInfo);
        return rspBO;
    }

    @Override
    public WbchScheduleInfoDetailRspBO queryScheduleInfo(WbchScheduleInfoQueryReqBO reqBO) {
        WbchScheduleInfoDetailRspBO rspBO = new WbchScheduleInfoDetailRspBO();
        if (reqBO.getScheduleId() == null) {
            return WbchSupport.fail(rspBO, "待办ID不能为空");
        }
        // Reuses SCHEDULE_SQL, so the detail carries the same joined names and overdue flag as the
        // page rows.
        List<WbchScheduleInfoBO> schedules = support.list(new WbchSql(SCHEDULE_SQL).param("now", new Date())
                .eq("schedule_id", reqBO.getScheduleId()), WbchScheduleInfoBO.class);
        if (schedules.isEmpty()) {
            return WbchSupport.fail(rspBO, "待办不存在");
        }
        rspBO.setScheduleInfoBO(fillScheduleInfo(schedules.get(0)));
        return WbchSupport.success(rspBO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchScheduleTaskRspBO saveScheduleInfoByNode(WbchScheduleInfoUpdateReqBO reqBO) {
        // If the node lookup fails, its own message is passed back and no schedule is created.
        WbchNodeDetailRspBO node = queryNode(reqBO);
        if (!WbchSupport.SUCCESS_CODE.equals(node.getRespCode())) {
            return WbchSupport.fail(new WbchScheduleTaskRspBO(), node.getRespDesc());
        }
        createSchedules(reqBO, node);
        return WbchSupport.success(new WbchScheduleTaskRspBO());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchScheduleTaskRspBO updateScheduleByNode(WbchScheduleInfoUpdateReqBO reqBO) {
        WbchScheduleTaskRspBO rspBO = new WbchScheduleTaskRspBO();
        int count = 0;
        // Three ways of picking schedules are tried in order. First, a single schedule ID, which
        // is dealt with only while still pending. Second, an object ID with a node ID or code,
        // which deals with all pending schedules of that node and object. Otherwise the deal info
        // list must be present.
        if (reqBO.getScheduleId() != null) {
            count = jdbc.update(DEAL_SQL + " AND schedule_id = :scheduleId AND schedule_state = 0",
                    dealParams(reqBO, reqBO.getScheduleState()).addValue("scheduleId", reqBO.getScheduleId()));
        } else if (StringUtils.hasText(reqBO.getObjId()) && (reqBO.getNodeId() != null || StringUtils.hasText(reqBO.getNodeCode()))) {
            // The node is resolved only in this branch, because a node code alone cannot match
            // schedules by node_id.
            WbchNodeDetailRspBO node = queryNode(reqBO);
            if (!WbchSupport.SUCCESS_CODE.equals(node.getRespCode())) {
                return WbchSupport.fail(rspBO, node.getRespDesc());
            }
            count = dealPending(node.getNodeInfoBO().getNodeId(), reqBO.getObjId(), dealParams(reqBO, reqBO.getScheduleState()));
        } else if (CollectionUtils.isEmpty(reqBO.getDealInfoList())) {
            return WbchSupport.fail(rspBO, "待办ID、节点与业务主体ID、处理信息不能同时为空");
        }
        // The per-schedule deal info list is applied in addition to whichever branch ran, with its
        // own state and processor for each entry. Unlike the branches above, these updates do not
        // require the schedule to be pending, so an already dealt schedule is overwritten.
        if (!CollectionUtils.isEmpty(reqBO.getDealInfoList())) {
            for (WbchScheduleInfoDealInfoBO dealInfo : reqBO.getDealInfoList()) {
                // dealParams supplies the default state and :now. The entry's own user ID and
                // account then replace the request-level processor values.
                MapSqlParameterSource params = dealParams(reqBO, dealInfo.getScheduleState())
                        .addValue("processorId", dealInfo.getDealUserId() == null ? null : dealInfo.getDealUserId().toString())
                        .addValue("processor", dealInfo.getDealAccount()).addValue("scheduleId", dealInfo.getScheduleId());
                count += jdbc.update(DEAL_SQL + " AND schedule_id = :scheduleId", params);
            }
        }
        // The counts from all branches are summed, so the call fails only when no schedule row was
        // changed at all.
        return count == 0 ? WbchSupport.fail(rspBO, "没有可处理的待办") : WbchSupport.success(rspBO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchScheduleTaskRspBO saveOrderCount(WbchScheduleInfoUpdateReqBO reqBO) {
        WbchScheduleTaskRspBO rspBO = new WbchScheduleTaskRspBO();
        // A missing count or a blank object ID is rejected, but an order count of zero is
        // accepted.
        if (!StringUtils.hasText(reqBO.getObjId()) || reqBO.getOrderCount() == null) {
            return WbchSupport.fail(rspBO, "业务主体ID和订单数量不能为空");
        }
        WbchNodeDetailRspBO node = queryNode(reqBO);
        if (!WbchSupport.SUCCESS_CODE.equals(node.getRespCode())) {
            return WbchSupport.fail(rspBO, node.getRespDesc());
        }
        Long nodeId = node.getNodeInfoBO().getNodeId();
        // A count of zero closes the pending schedules of this node and object with state 1. A
        // nonzero count updates the pending ones with the new count and link. If none are pending,
        // new schedules are created instead. For example, a count of 3 with no open schedule
        // creates one schedule per active task, each carrying order_count 3.
        if (reqBO.getOrderCount() == 0) {
            dealPending(nodeId, reqBO.getObjId(), dealParams(reqBO, 1));
        } else if (jdbc.update("UPDATE wbch_schedule SET order_count = :orderCount, schedule_deal_link = :menuRoute"
                        + " WHERE node_id = :nodeId AND obj_id = :objId AND schedule_state = 0",
                new MapSqlParameterSource("orderCount", reqBO.getOrderCount()).addValue("menuRoute", reqBO.getMenuRoute())
                        .addValue("nodeId", nodeId).addValue("objId", reqBO.getObjId())) == 0) {
            // The link must be set on the request before createSchedules runs, because the insert
            // reads :scheduleDealLink from the request bean.
            reqBO.setScheduleDealLink(reqBO.getMenuRoute());
            createSchedules(reqBO, node);
        }
        return WbchSupport.success(rspBO);
    }

    private WbchScheduleTaskRspBO updateTaskRow(String sql, WbchScheduleTaskUpdateReqBO reqBO) {
        // Parameters are read from the request's bean properties, so the named parameters in the
        // SQL must match property names of WbchScheduleTaskUpdateReqBO.
        return jdbc.update(sql, new BeanPropertySqlParameterSource(reqBO)) == 0
                ? WbchSupport.fail(new WbchScheduleTaskRspBO(), "待办任务不存在") : WbchSupport.success(new WbchScheduleTaskRspBO());
    }

    /**
     * Both the node ID and the node code are passed, and the node service decides which one to
     * use.
     */
    private WbchNodeDetailRspBO queryNode(WbchScheduleInfoUpdateReqBO reqBO) {
        WbchNodeInfoQueryReqBO nodeReqBO = new WbchNodeInfoQueryReqBO();
        nodeReqBO.setNodeId(reqBO.getNodeId());
        nodeReqBO.setNodeCode(reqBO.getNodeCode());
        return wbchNodeBusiService.queryNodeProcessorInfo(nodeReqBO);
    }

    /**
     * 节点下每个生效的待办任务生成一条待处理的待办，接收人取请求中的，否则取节点处理人
     */
    private void createSchedules(WbchScheduleInfoUpdateReqBO reqBO, WbchNodeDetailRspBO node) {
        // Only tasks with schedule_task_state 1 on the resolved node are used, optionally narrowed
        // by a single task ID or a task ID list. If none match, nothing is inserted.
        List<WbchScheduleTaskBO> tasks = support.list(new WbchSql("SELECT * FROM wbch_schedule_task WHERE schedule_task_state = 1")
                .eq("node_id", node.getNodeInfoBO().getNodeId()).eq("schedule_task_id", reqBO.getScheduleTaskId())
                .in("schedule_task_id", reqBO.getScheduleTaskIdList()).append(" ORDER BY schedule_task_id"), WbchScheduleTaskBO.class);
        List<WbchScheduleReceiverBO> receivers = reqBO.getScheduleReceiverList();
        // Receivers given on the request are used when present. Otherwise each processor of the
        // node becomes a receiver with the same type, ID and name.
        if (CollectionUtils.isEmpty(receivers)) {
            receivers = new ArrayList<>();
            for (ScheduleNodeProcessorBO processor : node.getNodeInfoBO().getNodeProcessorList()) {
                WbchScheduleReceiverBO receiver = new WbchScheduleReceiverBO();
                receiver.setReceiverType(processor.getProcessorType());
                receiver.setReceiverId(processor.getProcessorId());
                receiver.setReceiverName(processor.getProcessorName());
                receivers.add(receiver);
            }
        }
        for (WbchScheduleTaskBO task : tasks) {
            // Each task gets a fresh parameter source built from the request's properties, and the
            // values below are added on top of it.
            MapSqlParameterSource params = WbchSupport.beanParams(reqBO);
            Date now = new Date();
            // A task without limit_day gets zero, so its schedule is due at creation time and
            // counts as overdue at any later moment while it stays open. A fractional limit is
            // allowed.
            BigDecimal limitDay = task.getLimitDay() == null ? BigDecimal.ZERO : task.getLimitDay();
            WbchSysDicDictionaryBO billReqBO = new WbchSysDicDictionaryBO();
            billReqBO.setCode(task.getScheduleTaskCode());
            Long scheduleId = support.nextId();
            // The due time is now plus limit_day times WbchSupport.DAY_MILLIS, cut to whole
            // milliseconds by longValue. For example, a limit of 1.5 adds one and a half of those
            // day lengths. The schedule code is a bill number built from the task code, and the
            // task parameter arrays are joined with commas.
            params.addValue("scheduleId", scheduleId).addValue("scheduleTaskId", task.getScheduleTaskId())
                    .addValue("nodeId", node.getNodeInfoBO().getNodeId()).addValue("now", now)
                    .addValue("scheduleDesc", WbchSupport.fillParam(task.getScheduleTaskDesc(), reqBO.getTaskParam()))
                    .addValue("scheduleCode", wbchSysDicDictionaryAbilityService.getBillNo(billReqBO).getBillNo())
                    .addValue("lastDealTime", new Date(now.getTime() + limitDay.multiply(BigDecimal.valueOf(WbchSupport.DAY_MILLIS)).longValue()))
                    .addValue("taskParamText", join(reqBO.getTaskParam()))
                    .addValue("purchaseTaskParamText", join(reqBO.getPurchaseTaskParam()));
            jdbc.update(INSERT_SCHEDULE_SQL, params);
            // Receiver rows reuse the scheduleId generated above, and each one gets its own new
            // ID.
            for (WbchScheduleReceiverBO receiver : receivers) {
                jdbc.update("INSERT INTO wbch_schedule_receiver (schedule_receiver_id, schedule_id, receiver_type, receiver_id, receiver_name)"
                                + " VALUES (:id, :scheduleId, :receiverType, :receiverId, :receiverName)",
                        new MapSqlParameterSource("id", support.nextId()).addValue("scheduleId", scheduleId)
                                .addValue("receiverType", receiver.getReceiverType()).addValue("receiverId", receiver.getReceiverId())
                                .addValue("receiverName", receiver.getReceiverName()));
            }
        }
    }

    private MapSqlParameterSource dealParams(WbchScheduleInfoUpdateReqBO reqBO, Integer state) {
        // A null state defaults to 1. The processor ID is the request user ID as text, or null
        // when there is no user ID.
        return new MapSqlParameterSource("state", state == null ? 1 : state).addValue("now", new Date())
                .addValue("processorId", reqBO.getUserId() == null ? null : reqBO.getUserId().toString())
                .addValue("processor", reqBO.getName());
    }

    private int dealPending(Long nodeId, String objId, MapSqlParameterSource params) {
        // Only pending schedules (state 0) of the node and object are changed. The returned count
        // lets callers tell whether any were.
        return jdbc.update(DEAL_SQL + " AND node_id = :nodeId AND obj_id = :objId AND schedule_state = 0",
                params.addValue("nodeId", nodeId).addValue("objId", objId));
    }

    private WbchScheduleInfoBO fillScheduleInfo(WbchScheduleInfoBO scheduleInfoBO) {
        // Receiver names are joined with commas in receiver ID order. A schedule with no receivers
        // gets an empty string.
        scheduleInfoBO.setReceiverName(String.join(",", jdbc.queryForList("SELECT receiver_name FROM wbch_schedule_receiver"
                        + " WHERE schedule_id = :id ORDER BY schedule_receiver_id",
                new MapSqlParameterSource("id", scheduleInfoBO.getScheduleId()), String.class)));
        // Overdue days come from WbchSupport.overdueDays applied to the due and deal times. Both
        // numeric flags then get their dictionary text.
        scheduleInfoBO.setOverdueDay(BigDecimal.valueOf(WbchSupport.overdueDays(scheduleInfoBO.getLastDealTime(), scheduleInfoBO.getDealTime())));
        scheduleInfoBO.setOverdueFlagStr(support.dictText("OVERDUE_FLAG", scheduleInfoBO.getOverdueFlag()));
        scheduleInfoBO.setScheduleStateStr(support.dictText("SCHEDULE_STATE", scheduleInfoBO.getScheduleState()));
        return scheduleInfoBO;
    }

    private static String join(String[] values) {
        // A null array stays null rather than becoming an empty string.
        return values == null ? null : String.join(",", values);
    }
}
