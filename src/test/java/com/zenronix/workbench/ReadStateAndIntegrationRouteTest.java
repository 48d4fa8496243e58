/*
 * Checks how notify infos become read and how they reach the integration queue. Infos are made
 * through the NotifyRouteTest helpers. Read state is set by info id, by an ops payload matched on
 * message id and account, and by relation and user, and results are read back through the info
 * page. Integration messages are checked both on the JMS queue and directly in the
 * wbch_integration_msg table.
 */
package com.zenronix.workbench;

import com.zenronix.workbench.ability.bo.OpsMessageRecipientBO;
import com.zenronix.workbench.ability.bo.OpsNotifyInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.OpsNotifyMessageBodyBO;
import com.zenronix.workbench.ability.bo.WbchIntegrationNoticeAbilityReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateNotifyStateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleReceiverBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchSendIntegrationMqBO;
import com.zenronix.workbench.ability.notify.WbchNotifyInfoReadAbilityService;
import com.zenronix.workbench.ability.notify.WbchNotifyTaskAbilityService;
import com.zenronix.workbench.ability.schedule.WbchScheduleTaskAbilityService;
import com.zenronix.workbench.ability.workbench.WbchIntegrationNoticeAbilityService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jms.core.JmsTemplate;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.zenronix.workbench.common.util.WbchSupport.FAIL_CODE;
import static com.zenronix.workbench.common.util.WbchSupport.SUCCESS_CODE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ReadStateAndIntegrationRouteTest extends WbchRouteTestBase {

    /**
     * Used only to read messages off the integration queue.
     */
    @Autowired
    private JmsTemplate jmsTemplate;

    /**
     * Reads and edits wbch_integration_msg rows directly, bypassing the services.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Queue name from the wbch.integration.queue property; receiveContaining reads this queue.
     */
    @Value("${wbch.integration.queue}")
    private String queue;

    /**
     * Task name and detail are both the given text, so the queued message can be found by it, and
     * each account is account plus the id, so ops recipients can be matched by account. Returns
     * the two infos, for 1001 and 1002.
     */
    private List<WbchNotifyInfoBO> notifyTwo(String detail) {
        WbchNotifyTaskAbilityService notify = client(WbchNotifyTaskAbilityService.class);
        WbchNotifyTaskUpdateReqBO task = NotifyRouteTest.task(detail, null, "1", "1001", "1002");
        task.setNotifyTaskDetail(detail);
        for (WbchNotifyTaskReceiverBO receiver : task.getTaskReceiverList()) {
            receiver.setReceiverAccount("account" + receiver.getReceiverId());
        }
        Long taskId = notify.saveNotifyTask(task).getNotifyTaskId();
        notify.saveNotifyInfo(NotifyRouteTest.infoRequest(taskId));
        return NotifyRouteTest.infosOf(notify, taskId);
    }

    private String receiveContaining(String text) {
        // Waits up to 2000 ms for each receive; a timeout yields null and ends the loop.
        jmsTemplate.setReceiveTimeout(2000);
        for (Object message = jmsTemplate.receiveAndConvert(queue); message != null; message = jmsTemplate.receiveAndConvert(queue)) {
            // Messages without the text are consumed and dropped.
            if (message.toString().contains(text)) {
                return message.toString();
            }
        }
        return null;
    }

    @Test
    void readByIdAndByOpsRecipients() {
        List<WbchNotifyInfoBO> infos = notifyTwo("已读测试");
        WbchNotifyInfoReadAbilityService read = client(WbchNotifyInfoReadAbilityService.class);
        WbchNotifyInfoUpdateNotifyStateReqBO byId = new WbchNotifyInfoUpdateNotifyStateReqBO();
        byId.setNotifyIdList(Collections.singletonList(infos.get(0).getNotifyId()));
        // Marks the first info read by its id.
        assertEquals(SUCCESS_CODE, read.dealNotifyInfoReadState(byId).getRespCode());

        OpsNotifyMessageBodyBO body = new OpsNotifyMessageBodyBO();
        // The ops payload points at the second info by its id as text, and at its receiver by
        // account.
        body.setOutMsgId(infos.get(1).getNotifyId().toString());
        OpsMessageRecipientBO unread = new OpsMessageRecipientBO();
        unread.setReceiveUser(infos.get(1).getReceiverAccount());
        // Read status 0 must leave the second info unread, while the first, read by id, shows 已读
        // with a read time.
        unread.setReadStatus("0");
        body.setMessageRecipientList(Collections.singletonList(unread));
        OpsNotifyInfoUpdateReqBO ops = new OpsNotifyInfoUpdateReqBO();
        ops.setMessageBody(Collections.singletonList(body));
        read.updateOpsReadStatus(ops);
        List<WbchNotifyInfoBO> after = NotifyRouteTest.infosOf(client(WbchNotifyTaskAbilityService.class), infos.get(0).getNotifyTaskId());
        assertEquals("已读", after.get(0).getNotifyStateStr());
        assertNotNull(after.get(0).getReadTime());
        assertEquals(0, after.get(1).getNotifyState());

        // Sending the same payload with status 1 marks the second info read; ops is reused, so
        // only this field changes.
        unread.setReadStatus("1");
        read.updateOpsReadStatus(ops);
        assertEquals(1, NotifyRouteTest.infosOf(client(WbchNotifyTaskAbilityService.class), infos.get(0).getNotifyTaskId()).get(1).getNotifyState());
    }

    @Test
    void readByRelationTouchesOnlyTheCallers() {
        WbchScheduleTaskAbilityService tasks = client(WbchScheduleTaskAbilityService.class);
        WbchScheduleTaskUpdateReqBO limit = new WbchScheduleTaskUpdateReqBO();
        limit.setScheduleTaskId(14L);
        WbchScheduleInfoUpdateReqBO raise = ScheduleRouteTest.raise("SUP_APPLY", "READ-1");
        raise.setScheduleReceiverList(Arrays.asList(scheduleReceiver("1001"), scheduleReceiver("1002")));
        try {
            // A limit of -1 on schedule task 14 makes the to-do for receivers 1001 and 1002 start
            // overdue; the finally block restores 3.
            limit.setLimitDay(new BigDecimal("-1"));
            tasks.updateTask(limit);
            tasks.saveScheduleInfoByNode(raise);
        } finally {
            limit.setLimitDay(new BigDecimal("3"));
            tasks.updateTask(limit);
        }
        WbchNotifyTaskAbilityService notify = client(WbchNotifyTaskAbilityService.class);
        Long taskId = notify.saveScheduleNotifyTask(NotifyRouteTest.task("准入申请超期", 14L, "3")).getNotifyTaskId();
        WbchNotifyInfoUpdateReqBO timed = new WbchNotifyInfoUpdateReqBO();
        timed.setNotifyTaskId(taskId);
        notify.saveScheduleTimeNotifyInfo(timed);

        WbchNotifyInfoUpdateNotifyStateReqBO byRelation = new WbchNotifyInfoUpdateNotifyStateReqBO();
        // Reading by relation must mark only the infos of user 1002 linked to that to-do; every
        // other info of the task stays 0.
        byRelation.setUserId(1002L);
        byRelation.setRelationId(ScheduleRouteTest.schedulesOf(tasks, "READ-1").get(0).getScheduleId());
        assertEquals(SUCCESS_CODE, client(WbchNotifyInfoReadAbilityService.class).dealNotifyInfoReadState(byRelation).getRespCode());
        for (WbchNotifyInfoBO info : NotifyRouteTest.infosOf(notify, taskId)) {
            assertEquals("1002".equals(info.getReceiverId()) ? 1 : 0, info.getNotifyState());
        }
        // With neither ids nor a relation and user, the call fails.
        assertEquals(FAIL_CODE, client(WbchNotifyInfoReadAbilityService.class).dealNotifyInfoReadState(new WbchNotifyInfoUpdateNotifyStateReqBO()).getRespCode());
    }

    private static WbchScheduleReceiverBO scheduleReceiver(String id) {
        WbchScheduleReceiverBO receiver = new WbchScheduleReceiverBO();
        receiver.setReceiverType(1);
        receiver.setReceiverId(id);
        return receiver;
    }

    @Test
    void createdNotifyInfoReachesTheQueueAndResendsCount() {
        List<WbchNotifyInfoBO> infos = notifyTwo("集成消息测试");
        assertNotNull(receiveContaining("集成消息测试"));
        // Each new info gets a row in wbch_integration_msg, marked as sent once with operation
        // add.
        Map<String, Object> row = jdbcTemplate.queryForMap("SELECT * FROM wbch_integration_msg WHERE notify_id = ?", infos.get(0).getNotifyId());
        assertEquals(1, row.get("send_state"));
        assertEquals(1, row.get("send_count"));
        assertEquals("add", row.get("ope_type"));

        WbchIntegrationNoticeAbilityService integration = client(WbchIntegrationNoticeAbilityService.class);
        WbchSendIntegrationMqBO resend = new WbchSendIntegrationMqBO();
        // msg_id comes back as whatever Number type the driver maps the column to, so it is
        // widened to long.
        resend.setMsgId(((Number) row.get("msg_id")).longValue());
        // A resend raises send_count to 2 and queues a message that carries the msgId and the
        // original text.
        assertEquals(SUCCESS_CODE, integration.dealReSendMsg(resend).getRespCode());
        assertEquals(2, jdbcTemplate.queryForObject("SELECT send_count FROM wbch_integration_msg WHERE msg_id = ?", Integer.class, resend.getMsgId()));
        assertTrue(receiveContaining("\"msgId\":" + resend.getMsgId()).contains("集成消息测试"));

        // Forces the row back to unsent; the batch resend with an empty request must pick it up
        // and set send_state to 1 again.
        jdbcTemplate.update("UPDATE wbch_integration_msg SET send_state = 0 WHERE msg_id = ?", resend.getMsgId());
        integration.dealReSendMsgTask(new WbchSendIntegrationMqBO());
        assertEquals(1, jdbcTemplate.queryForObject("SELECT send_state FROM wbch_integration_msg WHERE msg_id = ?", Integer.class, resend.getMsgId()));

        WbchIntegrationNoticeAbilityReqBO notice = new WbchIntegrationNoticeAbilityReqBO();
        notice.setNoticeIdList(Collections.singletonList(infos.get(1).getNotifyId()));
        // Withdraw on the second info must queue a message whose opeType is withdraw.
        notice.setOpeType("withdraw");
        assertEquals(SUCCESS_CODE, integration.dealIntegrationNotice(notice).getRespCode());
        assertNotNull(receiveContaining("\"opeType\":\"withdraw\""));
        // A message id with no row fails.
        resend.setMsgId(-1L);
        assertEquals(FAIL_CODE, integration.dealReSendMsg(resend).getRespCode());
    }
}
