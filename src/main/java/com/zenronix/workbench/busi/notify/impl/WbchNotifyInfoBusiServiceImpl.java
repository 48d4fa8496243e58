/*
 * Creates, lists and marks notification records in wbch_notify_info. Records are created from
 * enabled notify tasks in three ways: for the task's configured receivers, for receivers given in
 * the request, or for receivers of schedules at schedule_state 0 whose last_deal_time falls in a
 * task's window or has passed. Every created record goes through saveInfo, which inserts it and
 * then passes a JSON copy to the integration service. Listing pages share one filter set and add
 * dictionary text, and state updates set notify_state and read_time together through updateState.
 */
package com.zenronix.workbench.busi.notify.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenronix.workbench.ability.bo.WbchNodeDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateNotifyStateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoBO;
import com.zenronix.workbench.ability.bo.WbchScheduleReceiverBO;
import com.zenronix.workbench.ability.bo.WbchSendIntegrationMqBO;
import com.zenronix.workbench.busi.node.WbchNodeBusiService;
import com.zenronix.workbench.busi.notify.WbchNotifyInfoBusiService;
import com.zenronix.workbench.busi.workbench.WbchIntegrationBusiService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 通知信息的生成、查询和已读状态
 */
@Service
public class WbchNotifyInfoBusiServiceImpl implements WbchNotifyInfoBusiService {

    /**
     * Joins each notification to its task for the task name and code. The join is LEFT, so a
     * record whose task row is absent still lists.
     */
    private static final String INFO_SQL = "SELECT i.*, nt.notify_task_name, nt.notify_task_code FROM wbch_notify_info i"
            + " LEFT JOIN wbch_notify_task nt ON nt.notify_task_id = i.notify_task_id WHERE 1 = 1";

    /**
     * Operation type sent with every message built by saveInfo.
     */
    private static final String CREATE_OPE_TYPE = "add";

    /**
     * Tasks eligible for generation: del_flag 0 and notify_task_state '1', compared as a string.
     */
    private static final String ENABLED_TASK_SQL = "SELECT * FROM wbch_notify_task WHERE del_flag = 0 AND notify_task_state = '1'";

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Autowired
    private WbchSupport support;

    @Autowired
    private WbchNodeBusiService wbchNodeBusiService;

    @Autowired
    private WbchIntegrationBusiService wbchIntegrationBusiService;

    /**
     * Serialises the saved record into the message content.
     */
    @Autowired
    private ObjectMapper objectMapper;

    @Override
    public WbchNotifyInfoPageRspBO queryNotifyInfoPage(WbchNotifyInfoPageReqBO reqBO) {
        return page(reqBO, new WbchSql(INFO_SQL));
    }

    @Override
    public WbchNotifyInfoPageRspBO queryUserNotifyInfoPage(WbchNotifyInfoPageReqBO reqBO) {
        if (reqBO.getUserId() == null) {
            return WbchSupport.fail(new WbchNotifyInfoPageRspBO(), "用户ID不能为空");
        }
        // Limits the page to records whose receiver_id equals the user id as a string.
        return page(reqBO, new WbchSql(INFO_SQL).eq("i.receiver_id", reqBO.getUserId().toString()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO saveNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO) {
        // Requires either a single task id or a non-empty id list.
        if (reqBO.getNotifyTaskId() == null && CollectionUtils.isEmpty(reqBO.getNotifyTaskIdList())) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), "通知任务ID不能为空");
        }
        // For each enabled matching task, every configured task receiver, in task_receiver_id
        // order, gets one record with the request's taskParam and the receiver's account. The
        // relation id stays null.
        for (WbchNotifyTaskBO task : support.list(new WbchSql(ENABLED_TASK_SQL).eq("notify_task_id", reqBO.getNotifyTaskId())
                .in("notify_task_id", reqBO.getNotifyTaskIdList()), WbchNotifyTaskBO.class)) {
            for (WbchNotifyTaskReceiverBO receiver : support.list(new WbchSql("SELECT * FROM wbch_notify_task_receiver WHERE 1 = 1")
                    .eq("notify_task_id", task.getNotifyTaskId()).append(" ORDER BY task_receiver_id"), WbchNotifyTaskReceiverBO.class)) {
                saveInfo(task, reqBO, reqBO.getTaskParam(), receiver.getReceiverId(), receiver.getReceiverName(), receiver.getReceiverAccount(), null);
            }
        }
        // The response echoes only the single notifyTaskId from the request, which is null when
        // only a list was sent.
        return saved(reqBO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO saveNotifyInfoByNode(WbchNotifyInfoUpdateReqBO reqBO) {
        WbchNodeInfoQueryReqBO nodeReqBO = new WbchNodeInfoQueryReqBO();
        nodeReqBO.setNodeId(reqBO.getNodeId());
        nodeReqBO.setNodeCode(reqBO.getNodeCode());
        // Resolves the node by id or code through the node service. Its failure message, such as a
        // missing node, is passed through.
        WbchNodeDetailRspBO node = wbchNodeBusiService.queryNodeProcessorInfo(nodeReqBO);
        if (!WbchSupport.SUCCESS_CODE.equals(node.getRespCode())) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), node.getRespDesc());
        }
        // Uses the resolved node id, so a request that gave only a code still finds the node's
        // enabled tasks. Receivers come from the request.
        return saveToReceivers(support.list(new WbchSql(ENABLED_TASK_SQL).eq("node_id", node.getNodeInfoBO().getNodeId()),
                WbchNotifyTaskBO.class), reqBO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO saveHandTimeNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO) {
        if (reqBO.getNotifyTaskId() == null) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), "通知任务ID不能为空");
        }
        // Works like saveNotifyInfoByNode, but the tasks are picked by the given task id.
        return saveToReceivers(support.list(new WbchSql(ENABLED_TASK_SQL).eq("notify_task_id", reqBO.getNotifyTaskId()),
                WbchNotifyTaskBO.class), reqBO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO saveScheduleTimeNotifyInfo(WbchNotifyInfoUpdateReqBO reqBO) {
        Date now = new Date();
        // Scans only enabled tasks tied to a schedule task with notify_moment '2' or '3',
        // optionally narrowed to one task id. All timing uses the single now taken above.
        for (WbchNotifyTaskBO task : support.list(new WbchSql(ENABLED_TASK_SQL + " AND schedule_task_id IS NOT NULL"
                + " AND notify_moment IN ('2', '3')").eq("notify_task_id", reqBO.getNotifyTaskId()), WbchNotifyTaskBO.class)) {
            // A missing limit_day counts as zero, which for moment '2' shrinks the window to now
            // itself.
            BigDecimal limitDay = task.getLimitDay() == null ? BigDecimal.ZERO : task.getLimitDay();
            WbchSql schedules = new WbchSql("SELECT * FROM wbch_schedule WHERE schedule_state = 0").eq("schedule_task_id", task.getScheduleTaskId());
            // Moment '2' picks schedules whose last_deal_time lies between now and now plus
            // limitDay times WbchSupport.DAY_MILLIS. limitDay may be fractional, and the product
            // is truncated to whole milliseconds by longValue. Moment '3' picks schedules whose
            // last_deal_time is already before now.
            if ("2".equals(task.getNotifyMoment())) {
                schedules.ge("last_deal_time", now).le("last_deal_time",
                        new Date(now.getTime() + limitDay.multiply(BigDecimal.valueOf(WbchSupport.DAY_MILLIS)).longValue()));
            } else {
                schedules.append(" AND last_deal_time < :now").param("now", now);
            }
            for (WbchScheduleInfoBO schedule : support.list(schedules, WbchScheduleInfoBO.class)) {
                // task_param is read again by id, then split on commas into the values filled into
                // the task detail; a null value stays null.
                String taskParam = jdbc.queryForObject("SELECT task_param FROM wbch_schedule WHERE schedule_id = :id",
                        new MapSqlParameterSource("id", schedule.getScheduleId()), String.class);
                // The NOT EXISTS clause skips receivers who already have a record for this task
                // and schedule, so repeated runs do not create a second record for the same
                // receiver and schedule.
                for (WbchScheduleReceiverBO receiver : support.list(new WbchSql("SELECT * FROM wbch_schedule_receiver r WHERE NOT EXISTS"
                        + " (SELECT 1 FROM wbch_notify_info i WHERE i.notify_task_id = :taskId AND i.relation_id = r.schedule_id"
                        + " AND i.receiver_id = r.receiver_id)").param("taskId", task.getNotifyTaskId())
                        .eq("r.schedule_id", schedule.getScheduleId()), WbchScheduleReceiverBO.class)) {
                    // Records made here carry the schedule id as relation id, which both the NOT
                    // EXISTS check and updateNotifyInfo match on. The receiver account is left
                    // null.
                    saveInfo(task, reqBO, taskParam == null ? null : taskParam.split(","), receiver.getReceiverId(), receiver.getReceiverName(), null, schedule.getScheduleId());
                }
            }
        }
        return saved(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO updateNotifyInfo(WbchNotifyInfoUpdateNotifyStateReqBO reqBO) {
        // Marks the user's records for one business id; receiver_id is bound to the user id as a
        // string.
        if (reqBO.getRelationId() == null) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), "关联业务ID不能为空");
        }
        return updateState(new WbchSql("UPDATE wbch_notify_info SET notify_state = :state, read_time = :readTime WHERE 1 = 1")
                .eq("relation_id", reqBO.getRelationId()).append(" AND receiver_id = :me").param("me", Objects.toString(reqBO.getUserId(), null)), reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO updateNotifyStatusById(WbchNotifyInfoUpdateNotifyStateReqBO reqBO) {
        // Updates by notification ids, with no receiver condition.
        if (CollectionUtils.isEmpty(reqBO.getNotifyIdList())) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), "通知ID不能为空");
        }
        return updateState(new WbchSql("UPDATE wbch_notify_info SET notify_state = :state, read_time = :readTime WHERE 1 = 1")
                .in("notify_id", reqBO.getNotifyIdList()), reqBO);
    }

    private WbchNotifyInfoPageRspBO page(WbchNotifyInfoPageReqBO reqBO, WbchSql query) {
        // Chains every optional filter from the request. Rows are sorted newest first, with
        // notify_id breaking ties.
        query.eq("i.notify_task_id", reqBO.getNotifyTaskId()).like("i.receiver_name", reqBO.getReceiverName())
                .eq("i.notify_state", reqBO.getNotifyState()).eq("i.notify_channel", reqBO.getNotifyChannel())
                .eq("i.notify_code", reqBO.getNotifyCode()).eq("i.distribution_mode", reqBO.getDistributionMode())
                .eq("i.resource", reqBO.getResource()).ge("i.create_time", reqBO.getCreateTimeStart()).le("i.create_time", reqBO.getCreateTimeEnd())
                .ge("i.read_time", reqBO.getReadTimeStart()).le("i.read_time", reqBO.getReadTimeEnd())
                .append(" ORDER BY i.create_time DESC, i.notify_id DESC");
        WbchNotifyInfoPageRspBO rspBO = support.page(new WbchNotifyInfoPageRspBO(), reqBO, query, WbchNotifyInfoBO.class);
        // Channel and state codes of the page's rows are turned into text through the
        // NOTIFY_CHANNEL and NOTIFY_STATE dictionaries.
        for (WbchNotifyInfoBO row : rspBO.getRows()) {
            row.setNotifyChannelStr(support.dictText("NOTIFY_CHANNEL", row.getNotifyChannel()));
            row.setNotifyStateStr(support.dictText("NOTIFY_STATE", row.getNotifyState()));
        }
        return rspBO;
    }

    private WbchNotifyTaskRspBO saveToReceivers(List<WbchNotifyTaskBO> tasks, WbchNotifyInfoUpdateReqBO reqBO) {
        for (WbchNotifyTaskBO task : tasks) {
            // A null receiver list saves nothing but still returns success. Each task and receiver
            // pair gives one record, so 2 tasks and 3 receivers make 6.
            for (WbchScheduleReceiverBO receiver : reqBO.getScheduleReceiverList() == null ? new ArrayList<WbchScheduleReceiverBO>()
                    : reqBO.getScheduleReceiverList()) {
                saveInfo(task, reqBO, reqBO.getTaskParam(), receiver.getReceiverId(), receiver.getReceiverName(), null, null);
            }
        }
        return saved(reqBO);
    }

    /**
     * 一条未读的通知信息：内容为任务详情填入参数，渠道取任务的第一个渠道，下发模式取任务的，创建人取请求的发起人；
     * 保存后经集成消息发出
     */
    private void saveInfo(WbchNotifyTaskBO task, WbchNotifyInfoUpdateReqBO reqBO, String[] taskParam, String receiverId,
                          String receiverName, String receiverAccount, Long relationId) {
        WbchNotifyInfoBO info = new WbchNotifyInfoBO();
        // The id comes from support.nextId rather than from the insert, so it is known beforehand
        // and reused in the message.
        info.setNotifyId(support.nextId());
        info.setNotifyTaskId(task.getNotifyTaskId());
        info.setNotifyDetail(WbchSupport.fillParam(task.getNotifyTaskDetail(), taskParam));
        info.setReceiverId(receiverId);
        info.setReceiverName(receiverName);
        info.setReceiverAccount(receiverAccount);
        // Only the first of the task's channels is stored; a null or empty channel list stores
        // null.
        info.setNotifyChannel(CollectionUtils.isEmpty(task.getNotifyChannels()) ? null : task.getNotifyChannels().get(0));
        info.setNotifyState(0);
        info.setNotifyCode(task.getNotifyTaskCode());
        info.setDistributionMode(task.getDistributionMode());
        info.setRelationId(relationId);
        info.setCreateUserId(reqBO.getScheduleInitiatorId());
        info.setCreateUserName(reqBO.getScheduleInitiator());
        info.setResource(reqBO.getResource());
        info.setCreateTime(new Date());
        // The named parameters are read from the info bean, so each :name must match one of its
        // properties.
        jdbc.update("INSERT INTO wbch_notify_info (notify_id, notify_task_id, notify_detail, receiver_id, receiver_name, receiver_account,"
                + " notify_channel, notify_state, notify_code, distribution_mode, relation_id, create_user_id, create_user_name,"
                + " resource, create_time) VALUES (:notifyId, :notifyTaskId, :notifyDetail, :receiverId, :receiverName, :receiverAccount,"
                + " :notifyChannel, :notifyState, :notifyCode, :distributionMode, :relationId, :createUserId, :createUserName,"
                + " :resource, :createTime)", WbchSupport.beanParams(info));
        WbchSendIntegrationMqBO message = new WbchSendIntegrationMqBO();
        message.setNotifyId(info.getNotifyId());
        message.setOpeType(CREATE_OPE_TYPE);
        // A serialisation failure is rethrown unchecked. Under the callers' rollbackFor, this
        // rolls back the insert above and any earlier records made in the same call.
        try {
            message.setMsgContent(objectMapper.writeValueAsString(info));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
        // The message is sent inside the caller's transaction, before it commits.
        wbchIntegrationBusiService.dealSendMsg(message);
    }

    private WbchNotifyTaskRspBO saved(WbchNotifyInfoUpdateReqBO reqBO) {
        WbchNotifyTaskRspBO rspBO = new WbchNotifyTaskRspBO();
        rspBO.setNotifyTaskId(reqBO.getNotifyTaskId());
        return WbchSupport.success(rspBO);
    }

    private WbchNotifyTaskRspBO updateState(WbchSql update, WbchNotifyInfoUpdateNotifyStateReqBO reqBO) {
        // A missing state defaults to 1. read_time is set to now only for state 1 and is set to
        // null for any other state, so state 0 writes 0 with a null read_time.
        int state = reqBO.getNotifyState() == null ? 1 : reqBO.getNotifyState();
        update.param("state", state).param("readTime", state == 1 ? new Date() : null);
        // No matching row becomes a failure, for example a relation id for which the user has no
        // record.
        return jdbc.update(update.getSql(), update.getParams()) == 0 ? WbchSupport.fail(new WbchNotifyTaskRspBO(), "没有可更新的通知")
                : WbchSupport.success(new WbchNotifyTaskRspBO());
    }
}
