/*
 * Manages notify tasks in wbch_notify_task, their receivers in wbch_notify_task_receiver, and the
 * receiver address book in wbch_receiver, all through named-parameter SQL. Reads start from
 * TASK_SQL, add WbchSql filters, and run through support.page or support.list. fillTask then
 * decorates each returned task with dictionary texts and receiver names. Validation problems come
 * back as a failure BO built by WbchSupport.fail instead of an exception. Deletion is soft,
 * through del_flag, and every task query and task update here filters on del_flag = 0. The
 * schedule-task methods either add a schedule task ID check or delegate straight to the general
 * task methods.
 */
package com.zenronix.workbench.busi.notify.impl;

import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskListBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskReceiverPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskUpdateReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskNotifyPageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleTaskPageReqBO;
import com.zenronix.workbench.annotation.ImportField;
import com.zenronix.workbench.busi.node.WbchNodeBusiService;
import com.zenronix.workbench.busi.notify.WbchNotifyTaskBusiService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 通知任务（日程提醒任务和普通提醒任务）、接收人和通讯录
 */
@Service
public class WbchNotifyTaskBusiServiceImpl implements WbchNotifyTaskBusiService {

    /**
     * The inner select joins the schedule task and node and computes three counts from
     * wbch_notify_info: all notices, those with notify_state 1 and those with notify_state 0.
     * Wrapping it as x lets the outer filters use plain aliases such as no_read_count or
     * function_code. WHERE 1 = 1 lets every appended filter start with AND.
     */
    private static final String TASK_SQL = "SELECT * FROM (SELECT nt.*, st.schedule_task_name, st.schedule_task_code,"
            + " st.schedule_task_state, n.function_code, n.function_name,"
            + " (SELECT COUNT(*) FROM wbch_notify_info i WHERE i.notify_task_id = nt.notify_task_id) notify_count,"
            + " (SELECT COUNT(*) FROM wbch_notify_info i WHERE i.notify_task_id = nt.notify_task_id AND i.notify_state = 1) read_count,"
            + " (SELECT COUNT(*) FROM wbch_notify_info i WHERE i.notify_task_id = nt.notify_task_id AND i.notify_state = 0) no_read_count"
            + " FROM wbch_notify_task nt LEFT JOIN wbch_schedule_task st ON st.schedule_task_id = nt.schedule_task_id"
            + " LEFT JOIN wbch_node n ON n.node_id = nt.node_id WHERE nt.del_flag = 0) x WHERE 1 = 1";

    /**
     * Each COALESCE keeps the stored value when its parameter is null, so callers send only the
     * fields they change. node_id takes the explicit nodeId first, then the node of the given
     * schedule task, then the current value. For example, nodeId null and scheduleTaskId 7 copies
     * schedule task 7's node. Soft-deleted tasks match no row, so the update count is 0.
     */
    private static final String TASK_UPDATE_SQL = "UPDATE wbch_notify_task SET notify_task_name = COALESCE(:notifyTaskName, notify_task_name),"
            + " notify_task_code = COALESCE(:notifyTaskCode, notify_task_code), notify_moment = COALESCE(:notifyMoment, notify_moment),"
            + " limit_day = COALESCE(:limitDay, limit_day), notify_channels = COALESCE(:notifyChannelsText, notify_channels),"
            + " notify_task_detail = COALESCE(:notifyTaskDetail, notify_task_detail),"
            + " notify_task_state = COALESCE(:notifyTaskState, notify_task_state),"
            + " distribution_mode = COALESCE(:distributionMode, distribution_mode),"
            + " schedule_task_id = COALESCE(:scheduleTaskId, schedule_task_id),"
            + " node_id = COALESCE(:nodeId, (SELECT node_id FROM wbch_schedule_task WHERE schedule_task_id = :scheduleTaskId), node_id),"
            + " notify_time = COALESCE(:notifyTime, notify_time), notify_param = COALESCE(:notifyParam, notify_param)"
            + " WHERE notify_task_id = :notifyTaskId AND del_flag = 0";

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    /**
     * Supplies new IDs, paging, listing, dictionary text and the success and failure wrappers used
     * throughout.
     */
    @Autowired
    private WbchSupport support;

    @Autowired
    private WbchNodeBusiService wbchNodeBusiService;

    @Override
    public WbchScheduleTaskNotifyPageRspBO queryScheduleTaskNotifyPage(WbchScheduleTaskPageReqBO reqBO) {
        // Only tasks linked to a schedule task are listed, highest notify_task_id first.
        WbchSql query = new WbchSql(TASK_SQL).append(" AND schedule_task_id IS NOT NULL").eq("schedule_task_id", reqBO.getScheduleTaskId())
                .eq("function_code", reqBO.getFunctionCode()).like("schedule_task_name", reqBO.getScheduleTaskName())
                .eq("schedule_task_code", reqBO.getScheduleTaskCode()).eq("schedule_task_state", reqBO.getScheduleTaskState())
                .append(" ORDER BY notify_task_id DESC");
        // Rows are mapped to WbchNotifyTaskBO so that fillTask can decorate them afterwards.
        WbchScheduleTaskNotifyPageRspBO rspBO = support.page(new WbchScheduleTaskNotifyPageRspBO(), reqBO, query, WbchNotifyTaskBO.class);
        rspBO.getRows().forEach(this::fillTask);
        return rspBO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO saveScheduleNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        // A schedule notify task must name its schedule task. Once that is checked, creation is
        // the same as saveNotifyTask and runs inside this method's transaction.
        if (reqBO.getScheduleTaskId() == null) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), "待办任务ID不能为空");
        }
        return saveNotifyTask(reqBO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO updateScheduleNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        return updateNotifyTask(reqBO);
    }

    @Override
    public WbchNotifyTaskDetailRspBO queryScheduleNotifyDetail(WbchNotifyTaskQueryReqBO reqBO) {
        return queryNotifyDetail(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO updateNotifyTaskState(WbchNotifyTaskUpdateReqBO reqBO) {
        // A blank state is rejected here. updateTasks then adds the ID filters and checks the
        // affected row count.
        if (!StringUtils.hasText(reqBO.getNotifyTaskState())) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), "通知任务状态不能为空");
        }
        return updateTasks(new WbchSql("UPDATE wbch_notify_task SET notify_task_state = :state WHERE del_flag = 0")
                .param("state", reqBO.getNotifyTaskState()), reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO deleteNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        // Soft delete: the row stays but drops out of TASK_SQL and TASK_UPDATE_SQL. Receiver rows
        // are left as they are.
        return updateTasks(new WbchSql("UPDATE wbch_notify_task SET del_flag = 1 WHERE del_flag = 0"), reqBO);
    }

    @Override
    public WbchNotifyTaskPageRspBO queryNotifyTaskPage(WbchNotifyTaskPageReqBO reqBO) {
        // The count range filters are inclusive at both ends. exportIdList limits the result to
        // chosen task IDs, for example for an export.
        WbchSql query = new WbchSql(TASK_SQL).eq("notify_task_id", reqBO.getNotifyTaskId())
                .eq("notify_task_state", reqBO.getNotifyTaskState()).eq("distribution_mode", reqBO.getDistributionMode())
                .eq("notify_task_code", reqBO.getNotifyTaskCode()).like("notify_task_name", reqBO.getNotifyTaskName())
                .ge("no_read_count", reqBO.getNoReadCountStart()).le("no_read_count", reqBO.getNoReadCountEnd())
                .ge("read_count", reqBO.getReadCountStart()).le("read_count", reqBO.getReadCountEnd())
                .ge("notify_count", reqBO.getNotifyCountStart()).le("notify_count", reqBO.getNotifyCountEnd())
                .eq("function_code", reqBO.getFunctionCode()).like("schedule_task_name", reqBO.getScheduleTaskName())
                .eq("schedule_task_code", reqBO.getScheduleTaskCode()).in("notify_task_id", reqBO.getExportIdList());
        // Keeps only tasks with at least one receiver of the requested type.
        if (reqBO.getReceiverType() != null) {
            query.append(" AND notify_task_id IN (SELECT notify_task_id FROM wbch_notify_task_receiver WHERE receiver_type = :receiverType)")
                    .param("receiverType", reqBO.getReceiverType());
        }
        WbchNotifyTaskPageRspBO rspBO = support.page(new WbchNotifyTaskPageRspBO(), reqBO, query.append(" ORDER BY notify_task_id DESC"),
                WbchNotifyTaskListBO.class);
        rspBO.getRows().forEach(this::fillTask);
        return rspBO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO saveNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        WbchNotifyTaskRspBO rspBO = new WbchNotifyTaskRspBO();
        if (!StringUtils.hasText(reqBO.getNotifyTaskName())) {
            return WbchSupport.fail(rspBO, "通知任务名称不能为空");
        }
        // The new ID is written back onto the request so that saveReceivers can stamp it on every
        // receiver row.
        reqBO.setNotifyTaskId(support.nextId());
        // A blank state defaults to "1".
        reqBO.setNotifyTaskState(StringUtils.hasText(reqBO.getNotifyTaskState()) ? reqBO.getNotifyTaskState() : "1");
        // When nodeId is null, node_id is filled from the linked schedule task. It stays null if
        // there is no schedule task or no matching one.
        jdbc.update("INSERT INTO wbch_notify_task (notify_task_id, notify_task_name, notify_task_code, notify_moment, limit_day,"
                + " notify_channels, notify_task_detail, notify_task_state, distribution_mode, schedule_task_id, node_id, notify_time,"
                + " notify_param, del_flag) VALUES (:notifyTaskId, :notifyTaskName, :notifyTaskCode, :notifyMoment, :limitDay,"
                + " :notifyChannelsText, :notifyTaskDetail, :notifyTaskState, :distributionMode, :scheduleTaskId,"
                + " COALESCE(:nodeId, (SELECT node_id FROM wbch_schedule_task WHERE schedule_task_id = :scheduleTaskId)), :notifyTime,"
                + " :notifyParam, 0)", taskParams(reqBO));
        // Receivers are inserted after the task, in the same transaction, so a failed receiver
        // insert also rolls back the task row.
        saveReceivers(reqBO);
        rspBO.setNotifyTaskId(reqBO.getNotifyTaskId());
        return WbchSupport.success(rspBO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO updateNotifyTask(WbchNotifyTaskUpdateReqBO reqBO) {
        WbchNotifyTaskRspBO rspBO = new WbchNotifyTaskRspBO();
        if (reqBO.getNotifyTaskId() == null) {
            return WbchSupport.fail(rspBO, "通知任务ID不能为空");
        }
        // A count of 0 covers both an unknown ID and a soft-deleted task.
        if (jdbc.update(TASK_UPDATE_SQL, taskParams(reqBO)) == 0) {
            return WbchSupport.fail(rspBO, "通知任务不存在");
        }
        // A null receiver list leaves the receivers untouched. Any non-null list replaces them
        // all, and an empty list removes every receiver.
        if (reqBO.getTaskReceiverList() != null) {
            jdbc.update("DELETE FROM wbch_notify_task_receiver WHERE notify_task_id = :id", new MapSqlParameterSource("id", reqBO.getNotifyTaskId()));
            saveReceivers(reqBO);
        }
        rspBO.setNotifyTaskId(reqBO.getNotifyTaskId());
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchNotifyTaskDetailRspBO queryNotifyDetail(WbchNotifyTaskQueryReqBO reqBO) {
        WbchNotifyTaskDetailRspBO rspBO = new WbchNotifyTaskDetailRspBO();
        if (reqBO.getNotifyTaskId() == null) {
            return WbchSupport.fail(rspBO, "通知任务ID不能为空");
        }
        // Reading through TASK_SQL brings the joined names and notice counts with the task, and
        // skips deleted tasks.
        List<WbchNotifyTaskBO> tasks = support.list(new WbchSql(TASK_SQL).eq("notify_task_id", reqBO.getNotifyTaskId()), WbchNotifyTaskBO.class);
        if (tasks.isEmpty()) {
            return WbchSupport.fail(rspBO, "通知任务不存在");
        }
        rspBO.setNotifyTaskBO(fillTask(tasks.get(0)));
        rspBO.getNotifyTaskBO().setTaskReceiverList(receivers(reqBO.getNotifyTaskId()));
        if (rspBO.getNotifyTaskBO().getScheduleTaskId() != null) {
            // The linked schedule task is looked up by ID, and the first match, or null, is
            // returned beside the notify task.
            rspBO.setScheduleTaskBO(support.list(new WbchSql("SELECT * FROM wbch_schedule_task WHERE 1 = 1")
                    .eq("schedule_task_id", rspBO.getNotifyTaskBO().getScheduleTaskId()), WbchScheduleTaskBO.class).stream().findFirst().orElse(null));
        }
        if (rspBO.getNotifyTaskBO().getNodeId() != null) {
            WbchNodeInfoQueryReqBO nodeReqBO = new WbchNodeInfoQueryReqBO();
            nodeReqBO.setNodeId(rspBO.getNotifyTaskBO().getNodeId());
            // Node details come from the node service's processor-info query, using the task's
            // node ID.
            rspBO.setNodeInfoBO(wbchNodeBusiService.queryNodeProcessorInfo(nodeReqBO).getNodeInfoBO());
        }
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchNotifyTaskReceiverPageRspBO queryReceiverPage(WbchNotifyTaskPageReqBO reqBO) {
        if (reqBO.getNotifyTaskId() == null) {
            return WbchSupport.fail(new WbchNotifyTaskReceiverPageRspBO(), "通知任务ID不能为空");
        }
        // Receivers are paged in task_receiver_id order and can be narrowed by receiver type.
        WbchSql query = new WbchSql("SELECT * FROM wbch_notify_task_receiver WHERE 1 = 1").eq("notify_task_id", reqBO.getNotifyTaskId())
                .eq("receiver_type", reqBO.getReceiverType()).append(" ORDER BY task_receiver_id");
        return support.page(new WbchNotifyTaskReceiverPageRspBO(), reqBO, query, WbchNotifyTaskReceiverBO.class);
    }

    @Override
    public WbchNotifyTaskReceiverPageRspBO queryEnableReceiverPage(WbchNotifyTaskReceiverPageReqBO reqBO) {
        // Lists the address book, not the task's receivers. select_flag is 1 when that receiver_id
        // is already linked to the given task. With a null task ID, the EXISTS comparison is never
        // true, so every flag is 0.
        WbchSql query = new WbchSql("SELECT r.*, CASE WHEN EXISTS (SELECT 1 FROM wbch_notify_task_receiver tr"
                + " WHERE tr.notify_task_id = :taskId AND tr.receiver_id = r.receiver_id) THEN 1 ELSE 0 END select_flag"
                + " FROM wbch_receiver r WHERE 1 = 1").param("taskId", reqBO.getNotifyTaskId()).eq("r.receiver_type", reqBO.getReceiverType())
                .like("r.receiver_name", reqBO.getReceiverName()).eq("r.receiver_account", reqBO.getReceiverAccount())
                .append(" ORDER BY r.receiver_id");
        WbchNotifyTaskReceiverPageRspBO rspBO = support.page(new WbchNotifyTaskReceiverPageRspBO(), reqBO, query, WbchNotifyTaskReceiverBO.class);
        // Address book rows carry no task ID, so the requested one is copied onto each row.
        rspBO.getRows().forEach(row -> row.setNotifyTaskId(reqBO.getNotifyTaskId()));
        return rspBO;
    }

    @Override
    public WbchNotifyTaskRspBO saveNotifyReceiver(WbchNotifyTaskReceiverBO reqBO) {
        WbchNotifyTaskRspBO rspBO = new WbchNotifyTaskRspBO();
        if (reqBO.getNotifyTaskId() == null || !StringUtils.hasText(reqBO.getReceiverId())) {
            return WbchSupport.fail(rspBO, "通知任务ID和接收人ID不能为空");
        }
        // The duplicate check loads every receiver of the task and compares receiverId in memory
        // before inserting.
        if (receivers(reqBO.getNotifyTaskId()).stream().anyMatch(r -> reqBO.getReceiverId().equals(r.getReceiverId()))) {
            return WbchSupport.fail(rspBO, "该接收人已在通知任务中");
        }
        insertReceiver(reqBO);
        rspBO.setNotifyTaskId(reqBO.getNotifyTaskId());
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchNotifyTaskRspBO deleteNotifyReceiver(WbchNotifyTaskReceiverBO reqBO) {
        WbchNotifyTaskRspBO rspBO = new WbchNotifyTaskRspBO();
        if (reqBO.getNotifyTaskId() == null || !StringUtils.hasText(reqBO.getReceiverId())) {
            return WbchSupport.fail(rspBO, "通知任务ID和接收人ID不能为空");
        }
        // Removes the link by task and receiver ID. A count of 0 means the receiver was not
        // linked.
        if (jdbc.update("DELETE FROM wbch_notify_task_receiver WHERE notify_task_id = :notifyTaskId AND receiver_id = :receiverId",
                WbchSupport.beanParams(reqBO)) == 0) {
            return WbchSupport.fail(rspBO, "该接收人不在通知任务中");
        }
        rspBO.setNotifyTaskId(reqBO.getNotifyTaskId());
        return WbchSupport.success(rspBO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchNotifyTaskRspBO saveUploadReceiver(WbchNotifyTaskReceiverBO reqBO) {
        WbchNotifyTaskRspBO rspBO = new WbchNotifyTaskRspBO();
        if (!StringUtils.hasText(reqBO.getFileUrl())) {
            return WbchSupport.fail(rspBO, "附件地址不能为空");
        }
        List<WbchNotifyTaskReceiverBO> rows = new ArrayList<>();
        // Downloads the workbook from the given URL and reads only the first sheet. The first row
        // is skipped as the header, and null rows are skipped too.
        try (InputStream in = new URL(reqBO.getFileUrl()).openStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++) {
                if (sheet.getRow(i) != null) {
                    rows.add(readRow(sheet.getRow(i), WbchNotifyTaskReceiverBO.class));
                }
            }
        } catch (IllegalArgumentException e) {
            return WbchSupport.fail(rspBO, e.getMessage());
        } catch (Exception e) {
            return WbchSupport.fail(rspBO, "通讯录文件读取失败：" + e.getMessage());
        }
        // All rows are parsed before any write, so one bad row stops the import with nothing
        // stored. Each receiver is then replaced by receiver_id, delete first and insert second,
        // which makes re-importing the same ID overwrite it.
        for (WbchNotifyTaskReceiverBO receiver : rows) {
            MapSqlParameterSource params = WbchSupport.beanParams(receiver);
            jdbc.update("DELETE FROM wbch_receiver WHERE receiver_id = :receiverId", params);
            jdbc.update("INSERT INTO wbch_receiver (receiver_id, receiver_type, receiver_name, receiver_account, receiver_phone)"
                    + " VALUES (:receiverId, :receiverType, :receiverName, :receiverAccount, :receiverPhone)", params);
        }
        rspBO.setNotifyTaskId(reqBO.getNotifyTaskId());
        return WbchSupport.success(rspBO);
    }

    /**
     * 按字段上的 ImportField 读取一行：index 为列号（从1开始），校验必填和正则，按 valueMap 转换取值，按 format 解析日期
     */
    private static <T> T readRow(Row row, Class<T> type) throws ReflectiveOperationException, ParseException {
        // The target type needs a no-argument constructor. DataFormatter returns each cell's text
        // as it is displayed.
        T bean = type.getDeclaredConstructor().newInstance();
        DataFormatter formatter = new DataFormatter();
        for (Field field : type.getDeclaredFields()) {
            ImportField importField = field.getAnnotation(ImportField.class);
            if (importField == null || importField.index() <= 0) {
                continue;
            }
            // index is 1-based while POI cells are 0-based, so index 3 reads column C, cell 2. A
            // missing cell counts as empty.
            Cell cell = row.getCell(importField.index() - 1);
            String text = cell == null ? "" : formatter.formatCellValue(cell).trim();
            // Error messages name the 1-based sheet row and the field's mapping label.
            String where = "第" + (row.getRowNum() + 1) + "行[" + importField.mapping() + "]";
            if (text.isEmpty()) {
                // Optional empty cells leave the field at its default value.
                if (importField.isMustFill()) {
                    throw new IllegalArgumentException(where + "不能为空");
                }
                continue;
            }
            // String.matches needs the whole trimmed text to match. It is checked before valueMap
            // translation, so the pattern applies to the raw cell text.
            if (!importField.reg().isEmpty() && !text.matches(importField.reg())) {
                throw new IllegalArgumentException(where + "格式不正确：" + text);
            }
            // Entries have the form "text:value". For example, with valueMap {"A:1","B:2"} the
            // cell text "B" becomes "2".
            for (String pair : importField.valueMap()) {
                if (pair.startsWith(text + ":")) {
                    text = pair.substring(text.length() + 1);
                }
            }
            Object value = text;
            // Only Integer, Long, BigDecimal and Date fields are converted, and any other field
            // receives the String.
            if (field.getType() == Integer.class) {
                value = Integer.valueOf(text);
            } else if (field.getType() == Long.class) {
                value = Long.valueOf(text);
            } else if (field.getType() == BigDecimal.class) {
                value = new BigDecimal(text);
            } else if (field.getType() == Date.class) {
                // Date-formatted cells give their date directly. Otherwise the text is parsed with
                // the field's format pattern. A cell is never null here, because an empty text has
                // already skipped the field.
                value = DateUtil.isCellDateFormatted(cell) ? cell.getDateCellValue() : new SimpleDateFormat(importField.format()).parse(text);
            }
            field.setAccessible(true);
            field.set(bean, value);
        }
        return bean;
    }

    private WbchNotifyTaskRspBO updateTasks(WbchSql update, WbchNotifyTaskUpdateReqBO reqBO) {
        // A request needs either the single ID or a non-empty ID list. Both filters are appended,
        // and the response echoes only the single ID.
        if (reqBO.getNotifyTaskId() == null && CollectionUtils.isEmpty(reqBO.getNotifyTaskIdList())) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), "通知任务ID不能为空");
        }
        update.eq("notify_task_id", reqBO.getNotifyTaskId()).in("notify_task_id", reqBO.getNotifyTaskIdList());
        WbchNotifyTaskRspBO rspBO = new WbchNotifyTaskRspBO();
        rspBO.setNotifyTaskId(reqBO.getNotifyTaskId());
        // With an ID list, success means at least one of the listed tasks was changed.
        return jdbc.update(update.getSql(), update.getParams()) == 0 ? WbchSupport.fail(rspBO, "通知任务不存在") : WbchSupport.success(rspBO);
    }

    private MapSqlParameterSource taskParams(WbchNotifyTaskUpdateReqBO reqBO) {
        // Adds the channel list as comma-joined text for the notify_channels column. For example,
        // [1, 3] becomes "1,3". A null list stays null, so the update's COALESCE keeps the stored
        // channels.
        return WbchSupport.beanParams(reqBO).addValue("notifyChannelsText", reqBO.getNotifyChannels() == null ? null
                : reqBO.getNotifyChannels().stream().map(String::valueOf).collect(Collectors.joining(",")));
    }

    private void saveReceivers(WbchNotifyTaskUpdateReqBO reqBO) {
        for (WbchNotifyTaskReceiverBO receiver : reqBO.getTaskReceiverList() == null ? new ArrayList<WbchNotifyTaskReceiverBO>()
                : reqBO.getTaskReceiverList()) {
            // This changes the caller's receiver objects, setting their task ID before each
            // insert.
            receiver.setNotifyTaskId(reqBO.getNotifyTaskId());
            insertReceiver(receiver);
        }
    }

    private void insertReceiver(WbchNotifyTaskReceiverBO receiver) {
        // Each link row gets a fresh task_receiver_id from support.nextId.
        jdbc.update("INSERT INTO wbch_notify_task_receiver (task_receiver_id, notify_task_id, receiver_type, receiver_id, receiver_name,"
                        + " receiver_account, receiver_phone) VALUES (:id, :notifyTaskId, :receiverType, :receiverId, :receiverName,"
                        + " :receiverAccount, :receiverPhone)", WbchSupport.beanParams(receiver).addValue("id", support.nextId()));
    }

    private List<WbchNotifyTaskReceiverBO> receivers(Long notifyTaskId) {
        return support.list(new WbchSql("SELECT * FROM wbch_notify_task_receiver WHERE 1 = 1").eq("notify_task_id", notifyTaskId)
                .append(" ORDER BY task_receiver_id"), WbchNotifyTaskReceiverBO.class);
    }

    /**
     * Translates the moment, state and each channel code through the dictionary. It also runs one
     * receiver query per task to join the names with commas, in task_receiver_id order.
     */
    private WbchNotifyTaskBO fillTask(WbchNotifyTaskBO task) {
        task.setNotifyMomentStr(support.dictText("NOTIFY_MOMENT", task.getNotifyMoment()));
        task.setNotifyTaskStateStr(support.dictText("NOTIFY_TASK_STATE", task.getNotifyTaskState()));
        if (task.getNotifyChannels() != null) {
            task.setNotifyChannelStr(task.getNotifyChannels().stream().map(c -> support.dictText("NOTIFY_CHANNEL", c)).collect(Collectors.joining(",")));
        }
        task.setReceiverName(receivers(task.getNotifyTaskId()).stream().map(WbchNotifyTaskReceiverBO::getReceiverName).collect(Collectors.joining(",")));
        return task;
    }
}
