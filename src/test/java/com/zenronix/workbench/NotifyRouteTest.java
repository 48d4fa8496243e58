/*
 * Exercises the notify task service through client, together with the schedule task service where
 * reminders depend on to-dos. Static helpers build task, receiver and info requests, and
 * ReadStateAndIntegrationRouteTest reuses them. Each test creates its own tasks, reads results
 * back through the page and detail queries, and checks both display text and failure codes. The
 * test that changes schedule task 15 restores its limit in a finally block, so later tests see the
 * value 2.
 */
package com.zenronix.workbench;

import com.zenronix.workbench.ability.bo.WbchNotifyInfoBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskListBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleReceiverBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskPageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskUpdateReqBO;
import com.zenronix.workbench.ability.notify.WbchNotifyTaskAbilityService;
import com.zenronix.workbench.ability.schedule.WbchScheduleTaskAbilityService;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.zenronix.workbench.common.util.WbchSupport.FAIL_CODE;
import static com.zenronix.workbench.common.util.WbchSupport.SUCCESS_CODE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NotifyRouteTest extends WbchRouteTestBase {

    /**
     * Builds a receiver of type 1; taskId stays null when the receiver is nested in a task
     * request.
     */
    static WbchNotifyTaskReceiverBO receiver(Long taskId, String id, String name) {
        WbchNotifyTaskReceiverBO receiver = new WbchNotifyTaskReceiverBO();
        receiver.setNotifyTaskId(taskId);
        receiver.setReceiverType(1);
        receiver.setReceiverId(id);
        receiver.setReceiverName(name);
        return receiver;
    }

    /**
     * Builds a task request with channels 2 and 3 and the detail template 订单{0}请尽快处理. Each
     * receiver id becomes a receiver named 用户 plus the id, and a null id is kept as a receiver
     * with a null id.
     */
    static WbchNotifyTaskUpdateReqBO task(String name, Long scheduleTaskId, String moment, String... receiverIds) {
        WbchNotifyTaskUpdateReqBO req = new WbchNotifyTaskUpdateReqBO();
        req.setNotifyTaskName(name);
        req.setScheduleTaskId(scheduleTaskId);
        req.setNotifyMoment(moment);
        req.setNotifyChannels(Arrays.asList(2, 3));
        req.setNotifyTaskDetail("订单{0}请尽快处理");
        req.setTaskReceiverList(Arrays.stream(receiverIds).map(id -> receiver(null, id, "用户" + id)).collect(java.util.stream.Collectors.toList()));
        return req;
    }

    /**
     * Builds an info request that fills {0} with PO-7, initiated by user 1001. With no ids the
     * schedule receiver list is empty, and the tests then expect one info for each task receiver.
     */
    static WbchNotifyInfoUpdateReqBO infoRequest(Long taskId, String... receiverIds) {
        WbchNotifyInfoUpdateReqBO req = new WbchNotifyInfoUpdateReqBO();
        req.setNotifyTaskId(taskId);
        req.setTaskParam(new String[] {"PO-7"});
        req.setScheduleInitiatorId("1001");
        req.setScheduleReceiverList(Arrays.stream(receiverIds).map(id -> {
            WbchScheduleReceiverBO receiver = new WbchScheduleReceiverBO();
            receiver.setReceiverType(1);
            receiver.setReceiverId(id);
            return receiver;
        }).collect(java.util.stream.Collectors.toList()));
        return req;
    }

    /**
     * Page size 100, so every info of one task comes back on a single page.
     */
    static List<WbchNotifyInfoBO> infosOf(WbchNotifyTaskAbilityService notify, Long taskId) {
        WbchNotifyInfoPageReqBO req = new WbchNotifyInfoPageReqBO();
        req.setNotifyTaskId(taskId);
        req.setPageSize(100);
        return notify.queryNotifyInfoPage(req).getRows();
    }

    private static WbchNotifyTaskQueryReqBO detailOf(Long taskId) {
        WbchNotifyTaskQueryReqBO req = new WbchNotifyTaskQueryReqBO();
        req.setNotifyTaskId(taskId);
        return req;
    }

    @Test
    void scheduleNotifyTasks() {
        WbchNotifyTaskAbilityService notify = client(WbchNotifyTaskAbilityService.class);
        // Notify moment 2 on schedule task 15; the page later shows it as 到期前.
        Long taskId = notify.saveScheduleNotifyTask(task("准入审核到期提醒", 15L, "2")).getNotifyTaskId();
        WbchNotifyTaskUpdateReqBO update = new WbchNotifyTaskUpdateReqBO();
        update.setNotifyTaskId(taskId);
        // Only the id and the limit day are set, and the later checks expect the moment and
        // channels to survive this partial update.
        update.setLimitDay(new BigDecimal("1"));
        assertEquals(SUCCESS_CODE, notify.updateScheduleNotifyTask(update).getRespCode());

        WbchScheduleTaskPageReqBO pageReq = new WbchScheduleTaskPageReqBO();
        pageReq.setScheduleTaskCode("ST_SUP_REVIEW");
        WbchNotifyTaskBO row = notify.queryScheduleTaskNotifyPage(pageReq).getRows().get(0);
        assertEquals("到期前", row.getNotifyMomentStr());
        // Channels 2 and 3 are shown joined as 微信,短信.
        assertEquals("微信,短信", row.getNotifyChannelStr());
        WbchNotifyTaskDetailRspBO detail = notify.queryScheduleNotifyDetail(detailOf(taskId));
        // The limit day comes back with two decimal places, so 1 is compared as 1.00, since
        // BigDecimal equality counts the scale.
        assertEquals(new BigDecimal("1.00"), detail.getNotifyTaskBO().getLimitDay());
        assertEquals("审核准入申请", detail.getScheduleTaskBO().getScheduleTaskName());
        assertEquals("SUP_REVIEW", detail.getNodeInfoBO().getNodeCode());
        // Moving the reminder to schedule task 16 must change the node in the detail from
        // SUP_REVIEW to SUP_ADMIT.
        update.setScheduleTaskId(16L);
        assertEquals(SUCCESS_CODE, notify.updateScheduleNotifyTask(update).getRespCode());
        assertEquals("SUP_ADMIT", notify.queryScheduleNotifyDetail(detailOf(taskId)).getNodeInfoBO().getNodeCode());
        // A scheduled reminder without a schedule task id is refused.
        assertEquals(FAIL_CODE, notify.saveScheduleNotifyTask(task("无待办任务", null, "2")).getRespCode());
    }

    @Test
    void plainNotifyTasksAndDeleteHidesThem() {
        WbchNotifyTaskAbilityService notify = client(WbchNotifyTaskAbilityService.class);
        // The task has two receivers and the info request below names none, so both get an info
        // and the unread count is 2.
        Long taskId = notify.saveNotifyTask(task("周报提醒", null, "1", "1001", "1002")).getNotifyTaskId();
        notify.saveNotifyInfo(infoRequest(taskId));
        WbchNotifyTaskPageReqBO pageReq = new WbchNotifyTaskPageReqBO();
        pageReq.setNotifyTaskName("周报");
        // With two infos on the task, notifyCountStart 2 keeps it and 3 drops it.
        pageReq.setNotifyCountStart(2);
        WbchNotifyTaskListBO row = notify.queryNotifyTaskPage(pageReq).getRows().get(0);
        assertEquals("用户1001,用户1002", row.getReceiverName());
        assertEquals(2, row.getNoReadCount());
        pageReq.setNotifyCountStart(3);
        assertTrue(notify.queryNotifyTaskPage(pageReq).getRows().isEmpty());

        // The update carries only the id and the new receiver 1003, whose list replaces the old
        // one in the detail's receiver name.
        WbchNotifyTaskUpdateReqBO update = task(null, null, null, "1003");
        update.setNotifyTaskId(taskId);
        notify.updateNotifyTask(update);
        assertEquals("用户1003", notify.queryNotifyDetail(detailOf(taskId)).getNotifyTaskBO().getReceiverName());

        update.setNotifyTaskIdList(Collections.singletonList(taskId));
        assertEquals(SUCCESS_CODE, notify.deleteNotifyTask(update).getRespCode());
        // Clears the count filter so an empty page can only come from the deletion.
        pageReq.setNotifyCountStart(null);
        assertTrue(notify.queryNotifyTaskPage(pageReq).getRows().isEmpty());
        assertEquals(FAIL_CODE, notify.queryNotifyDetail(detailOf(taskId)).getRespCode());
        // State changes on a deleted task fail too.
        assertEquals(FAIL_CODE, notify.updateNotifyTaskState(update).getRespCode());
    }

    @Test
    void receiversAreNotAddedTwice() {
        WbchNotifyTaskAbilityService notify = client(WbchNotifyTaskAbilityService.class);
        // The task starts with two receivers: 1001 and one with a null id.
        Long taskId = notify.saveNotifyTask(task("接收人维护", null, "1", "1001", null)).getNotifyTaskId();
        assertEquals(SUCCESS_CODE, notify.saveNotifyReceiver(receiver(taskId, "1002", "李四")).getRespCode());
        // Adding the same id to the same task again fails.
        assertEquals(FAIL_CODE, notify.saveNotifyReceiver(receiver(taskId, "1002", "李四")).getRespCode());
        WbchNotifyTaskPageReqBO pageReq = new WbchNotifyTaskPageReqBO();
        pageReq.setNotifyTaskId(taskId);
        // 1001, the null-id receiver and 1002 make three.
        assertEquals(3, notify.queryReceiverPage(pageReq).getRecordsTotal());
        assertEquals(SUCCESS_CODE, notify.deleteNotifyReceiver(receiver(taskId, "1001", null)).getRespCode());
        // Deleting a receiver that is already removed fails, and the count drops only once.
        assertEquals(FAIL_CODE, notify.deleteNotifyReceiver(receiver(taskId, "1001", null)).getRespCode());
        assertEquals(2, notify.queryReceiverPage(pageReq).getRecordsTotal());
    }

    /**
     * Writes one sheet with a header row and the given rows below it, then returns the file as a
     * URI string for the upload request. Counted from 1, data rows therefore start at sheet row 2.
     */
    private static String writeBook(Path dir, String name, String[]... rows) throws Exception {
        Path file = dir.resolve(name);
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(file)) {
            Sheet sheet = book.createSheet();
            String[][] all = new String[rows.length + 1][];
            all[0] = new String[] {"接收人Id", "接收人姓名", "接收人账号", "接收人电话", "接收人类型"};
            // Copies the row arrays into the slots after the header in slot 0.
            System.arraycopy(rows, 0, all, 1, rows.length);
            for (int i = 0; i < all.length; i++) {
                Row row = sheet.createRow(i);
                for (int j = 0; j < all[i].length; j++) {
                    row.createCell(j).setCellValue(all[i][j]);
                }
            }
            book.write(out);
        }
        return file.toUri().toString();
    }

    @Test
    void uploadFillsTheAddressBookOrSavesNothing(@TempDir Path dir) throws Exception {
        WbchNotifyTaskAbilityService notify = client(WbchNotifyTaskAbilityService.class);
        WbchNotifyTaskReceiverBO upload = new WbchNotifyTaskReceiverBO();
        upload.setFileUrl(writeBook(dir, "bad.xlsx", new String[] {"U90", "赵六", "zhaoliu", "13800000000", "用户"},
                new String[] {"U91", "", "qianqi", "13800000001", "用户"}));
        // The second data row sits at sheet row 3, which the message names together with the blank
        // name column.
        assertEquals("第3行[接收人姓名]不能为空", notify.saveUploadReceiver(upload).getRespDesc());
        // A phone of 138-0000 makes the whole upload fail.
        upload.setFileUrl(writeBook(dir, "reg.xlsx", new String[] {"U90", "赵六", "zhaoliu", "138-0000", "用户"}));
        assertEquals(FAIL_CODE, notify.saveUploadReceiver(upload).getRespCode());
        WbchNotifyTaskReceiverPageReqBO book = new WbchNotifyTaskReceiverPageReqBO();
        book.setReceiverName("赵六");
        // Neither failed upload saved 赵六, though the first row of the first file was valid, so an
        // upload saves all of its rows or none.
        assertEquals(0, notify.queryEnableReceiverPage(book).getRecordsTotal());

        // Type 角色 and a blank phone are both accepted.
        upload.setFileUrl(writeBook(dir, "good.xlsx", new String[] {"U90", "赵六", "zhaoliu", "13800000000", "角色"},
                new String[] {"U91", "钱七", "qianqi", "", "用户"}));
        assertEquals(SUCCESS_CODE, notify.saveUploadReceiver(upload).getRespCode());
        Long taskId = notify.saveNotifyTask(task("通讯录选择", null, "1", "U90")).getNotifyTaskId();
        book.setNotifyTaskId(taskId);
        WbchNotifyTaskReceiverBO zhao = notify.queryEnableReceiverPage(book).getRows().get(0);
        // 角色 is stored as receiver type 2.
        assertEquals(2, zhao.getReceiverType());
        assertEquals("13800000000", zhao.getReceiverPhone());
        // U90 is a receiver of the task named in the query, so its selectFlag is 1; U91 is not, so
        // 钱七 gets 0.
        assertEquals(1, zhao.getSelectFlag());
        book.setReceiverName("钱七");
        assertEquals(0, notify.queryEnableReceiverPage(book).getRows().get(0).getSelectFlag());
    }

    @Test
    void notifyInfosFromEachSaveRoute() {
        WbchNotifyTaskAbilityService notify = client(WbchNotifyTaskAbilityService.class);
        Long taskId = notify.saveNotifyTask(task("催办提醒", null, "1", "1001", "1002")).getNotifyTaskId();
        notify.saveNotifyInfo(infoRequest(taskId));
        List<WbchNotifyInfoBO> infos = infosOf(notify, taskId);
        // Two task receivers give two infos, each with the filled template, the channel text 微信
        // and the state text 未读.
        assertEquals(2, infos.size());
        assertEquals("订单PO-7请尽快处理", infos.get(0).getNotifyDetail());
        assertEquals("微信", infos.get(0).getNotifyChannelStr());
        assertEquals("未读", infos.get(0).getNotifyStateStr());

        // The hand-timed save adds one info for the listed receiver 1003 on top of the two.
        notify.saveHandTimeNotifyInfo(infoRequest(taskId, "1003"));
        assertEquals(3, infosOf(notify, taskId).size());
        WbchNotifyInfoPageReqBO mine = new WbchNotifyInfoPageReqBO();
        mine.setUserId(1003L);
        mine.setNotifyTaskId(taskId);
        // The user query for 1003 returns only that user's info, not the other two.
        assertEquals(Collections.singletonList("1003"), notify.queryUserNotifyInfoPage(mine).getRows().stream()
                .map(WbchNotifyInfoBO::getReceiverId).collect(java.util.stream.Collectors.toList()));

        WbchNotifyTaskUpdateReqBO node = task("节点提醒", null, "1");
        // Binds the task to node 6; saveNotifyInfoByNode is then called with node code SUP_ADMIT,
        // and the test expects one info under this task, for receiver 1001.
        node.setNodeId(6L);
        Long nodeTaskId = notify.saveNotifyTask(node).getNotifyTaskId();
        WbchNotifyInfoUpdateReqBO byNode = infoRequest(null, "1001");
        byNode.setNodeCode("SUP_ADMIT");
        notify.saveNotifyInfoByNode(byNode);
        assertEquals(1, infosOf(notify, nodeTaskId).size());

        WbchNotifyTaskUpdateReqBO disable = new WbchNotifyTaskUpdateReqBO();
        disable.setNotifyTaskId(taskId);
        // State 0 disables the task: both save routes below add nothing, so the count stays at 3.
        disable.setNotifyTaskState("0");
        notify.updateNotifyTaskState(disable);
        notify.saveNotifyInfo(infoRequest(taskId));
        notify.saveHandTimeNotifyInfo(infoRequest(taskId, "1003"));
        assertEquals(3, infosOf(notify, taskId).size());
    }

    @Test
    void timedReminderReachesOverdueToDosOnce() {
        WbchScheduleTaskAbilityService tasks = client(WbchScheduleTaskAbilityService.class);
        WbchScheduleTaskUpdateReqBO limit = new WbchScheduleTaskUpdateReqBO();
        limit.setScheduleTaskId(15L);
        // A limit of -1 day makes the to-do raised on SUP_REVIEW start overdue. The finally block
        // restores 2 even if raising throws.
        try {
            limit.setLimitDay(new BigDecimal("-1"));
            tasks.updateTask(limit);
            tasks.saveScheduleInfoByNode(ScheduleRouteTest.raise("SUP_REVIEW", "TIMED-1"));
        } finally {
            limit.setLimitDay(new BigDecimal("2"));
            tasks.updateTask(limit);
        }
        WbchNotifyTaskAbilityService notify = client(WbchNotifyTaskAbilityService.class);
        // This overdue reminder uses moment 3, where the earlier test used 2 (到期前).
        Long taskId = notify.saveScheduleNotifyTask(task("准入审核超期提醒", 15L, "3")).getNotifyTaskId();
        WbchNotifyInfoUpdateReqBO timed = new WbchNotifyInfoUpdateReqBO();
        timed.setNotifyTaskId(taskId);
        notify.saveScheduleTimeNotifyInfo(timed);
        // A second run with an empty request must not send the same to-do again, so one info
        // remains.
        notify.saveScheduleTimeNotifyInfo(new WbchNotifyInfoUpdateReqBO());
        List<WbchNotifyInfoBO> infos = infosOf(notify, taskId);
        assertEquals(1, infos.size());
        // The info goes to user 12, is linked to the to-do through its schedule id, and fills {0}
        // with the object id TIMED-1.
        assertEquals("12", infos.get(0).getReceiverId());
        assertEquals(ScheduleRouteTest.schedulesOf(tasks, "TIMED-1").get(0).getScheduleId(), infos.get(0).getRelationId());
        assertEquals("订单TIMED-1请尽快处理", infos.get(0).getNotifyDetail());
    }
}
