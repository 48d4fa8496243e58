/*
 * Serves the workbench calls over the schedule tables through named-parameter JDBC: counts, lists
 * and pages of a user's schedules, follow-up tracks, response and deal statistics, and each user's
 * chosen menus and indicators. Most schedule reads start from mine, which keeps only schedules
 * whose receivers include the user directly or one of the user's roles from WbchCommonService, and
 * then chain WbchSql filters and ordering onto that query. Schedule writes go through
 * updateSchedules, which reports failure when no row changed. Saving menu or indicator choices
 * deletes and reinserts the user's rows, then re-reads the full view in the same transaction.
 */
package com.zenronix.workbench.ability.workbench.impl;

import com.zenronix.workbench.ability.bo.WbchCommonMemuRspBO;
import com.zenronix.workbench.ability.bo.WbchCommonMenuBO;
import com.zenronix.workbench.ability.bo.WbchCommonMenuReqBO;
import com.zenronix.workbench.ability.bo.WbchCommonStatisticsBO;
import com.zenronix.workbench.ability.bo.WbchCommonStatisticsReqBO;
import com.zenronix.workbench.ability.bo.WbchCommonStatisticsRspBO;
import com.zenronix.workbench.ability.bo.WbchIndicatorsBO;
import com.zenronix.workbench.ability.bo.WbchScheduleCountRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleInfoBO;
import com.zenronix.workbench.ability.bo.WbchWorkClassifyBO;
import com.zenronix.workbench.ability.bo.WbchWorkIndexRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkScheduleListBO;
import com.zenronix.workbench.ability.bo.WbchWorkSchedulePageRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkScheduleQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkScheduleRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkTrackListBO;
import com.zenronix.workbench.ability.bo.WbchWorkTrackPageRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkTrackQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchRspBO;
import com.zenronix.workbench.ability.bo.WbchWorkbenchUpdateReqBO;
import com.zenronix.workbench.ability.workbench.WbchWorkbenchAbilityService;
import com.zenronix.workbench.busi.common.WbchCommonService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 工作台：我的待办的数量、列表、跟进轨迹、常用菜单和常用指标
 */
@RestController
public class WbchWorkbenchAbilityServiceImpl implements WbchWorkbenchAbilityService {

    /**
     * Base select for schedule lists and pages, with no WHERE of its own because mine appends one.
     * can_postpone_flag is 0 while any postpone apply for the schedule has apply_state 0, and 1
     * otherwise. last_deal_time is exposed a second time as expiry_date so each row can feed the
     * overdue-day computation.
     */
    private static final String WORK_SCHEDULE_SQL = "SELECT s.*, s.last_deal_time expiry_date, n.function_code classify_code,"
            + " n.function_name classify_name, n.node_code, n.node_name, CASE WHEN EXISTS (SELECT 1 FROM wbch_postpone_apply a"
            + " WHERE a.schedule_id = s.schedule_id AND a.apply_state = 0) THEN 0 ELSE 1 END can_postpone_flag"
            + " FROM wbch_schedule s LEFT JOIN wbch_node n ON n.node_id = s.node_id";

    /**
     * Select for follow-up tracks: rows with schedule_state 1 whose processor is the :me user,
     * with deal_time exposed as track_time. The self-join nx finds the node whose code equals the
     * current node's next_node_code, and the show name is reached through the schedule task's show
     * id. Every join is LEFT, so a schedule missing its task or node still appears.
     */
    private static final String TRACK_SQL = "SELECT s.schedule_id, s.obj_id, s.obj_code, s.schedule_desc, s.schedule_deal_link,"
            + " s.purchase_order_no, s.purchase_task_param, s.purchase_link_param, s.task_param, s.node_id, s.deal_time track_time,"
            + " t.schedule_task_name track_schedule_name, n.function_code classify_code, n.function_name classify_name, n.node_code,"
            + " n.node_name, sn.show_name, nx.node_name next_node_name FROM wbch_schedule s"
            + " LEFT JOIN wbch_schedule_task t ON t.schedule_task_id = s.schedule_task_id LEFT JOIN wbch_node n ON n.node_id = s.node_id"
            + " LEFT JOIN wbch_node nx ON nx.node_code = n.next_node_code"
            + " LEFT JOIN wbch_schedule_show_name sn ON sn.show_id = t.schedule_task_show_id"
            + " WHERE s.schedule_state = 1 AND s.schedule_processor_id = :me";

    /**
     * Runs every statement here; WbchSql supplies the SQL text and the parameters.
     */
    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    /**
     * Runs WbchSql queries as typed lists and pages.
     */
    @Autowired
    private WbchSupport support;

    /**
     * Supplies the user's role ids, which mine matches against role receivers.
     */
    @Autowired
    private WbchCommonService wbchCommonService;

    @Override
    public WbchWorkbenchRspBO queryTabCount(WbchWorkbenchQueryReqBO reqBO) {
        WbchWorkbenchRspBO rspBO = new WbchWorkbenchRspBO();
        // Both counts use countMine with the same receiver and schedule_state filter and differ
        // only in track_state, 0 versus 1.
        rspBO.setTodoCount(countMine(reqBO.getUserId(), 0));
        rspBO.setTrackCount(countMine(reqBO.getUserId(), 1));
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchWorkbenchRspBO queryClassifyCount(WbchWorkbenchQueryReqBO reqBO) {
        // Groups the user's schedules by the node's function code and name. Because the node join
        // is LEFT, schedules without a node fall into one group with a null code and name.
        return classify(mine("SELECT n.function_code classify_code, n.function_name classify_name, COUNT(*) classify_count"
                + " FROM wbch_schedule s LEFT JOIN wbch_node n ON n.node_id = s.node_id", reqBO.getUserId(), true)
                .eq("s.track_state", reqBO.getTrackState()).append(" GROUP BY n.function_code, n.function_name ORDER BY n.function_code"));
    }

    @Override
    public WbchWorkScheduleRspBO queryWorkScheduleList(WbchWorkScheduleQueryReqBO reqBO) {
        WbchWorkScheduleRspBO rspBO = new WbchWorkScheduleRspBO();
        rspBO.setScheduleList(support.list(workSchedules(reqBO), WbchWorkScheduleListBO.class));
        // Overdue days are computed in memory for each row from expiry_date, which is
        // last_deal_time, and deal_time.
        rspBO.getScheduleList().forEach(row -> row.setOverdueDay(WbchSupport.overdueDays(row.getExpiryDate(), row.getDealTime())));
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchWorkIndexRspBO updateTrackState(WbchWorkbenchUpdateReqBO reqBO) {
        // Rejects the request when the track state is missing, or when neither a single id nor a
        // non-empty id list is given; an empty list counts as absent.
        if (reqBO.getTrackState() == null || (reqBO.getScheduleId() == null && CollectionUtils.isEmpty(reqBO.getScheduleIdList()))) {
            return WbchSupport.fail(new WbchWorkIndexRspBO(), "待办ID和追踪状态不能为空");
        }
        // The WHERE 1 = 1 gives updateSchedules a clause to extend with its id conditions.
        // track_time is stamped with the server clock at the moment of the call.
        WbchSql update = new WbchSql("UPDATE wbch_schedule SET track_state = :trackState, track_time = :now WHERE 1 = 1")
                .param("trackState", reqBO.getTrackState()).param("now", new Date());
        return updateSchedules(update, reqBO);
    }

    /**
     * One transaction, rolled back on any exception, covers the update.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchWorkIndexRspBO addCloseForesee(WbchWorkbenchUpdateReqBO reqBO) {
        if (reqBO.getScheduleId() == null && CollectionUtils.isEmpty(reqBO.getScheduleIdList())) {
            return WbchSupport.fail(new WbchWorkIndexRspBO(), "待办ID不能为空");
        }
        // Only rows still at schedule_state 0 are changed, so ids already in another state are
        // left alone, and if none match, updateSchedules returns its failure message. The user id
        // is bound as a string, and a null user id binds null.
        WbchSql update = new WbchSql("UPDATE wbch_schedule SET schedule_state = 2, deal_time = :now, schedule_processor_id = :me,"
                + " schedule_processor = :name WHERE schedule_state = 0").param("now", new Date())
                .param("me", Objects.toString(reqBO.getUserId(), null)).param("name", reqBO.getName());
        return updateSchedules(update, reqBO);
    }

    @Override
    public WbchWorkSchedulePageRspBO querySchedulePage(WbchWorkScheduleQueryReqBO reqBO) {
        // Uses the same query as queryWorkScheduleList, paged by support.page with the request's
        // paging fields. Overdue days are filled only for the rows on the returned page.
        WbchWorkSchedulePageRspBO rspBO = support.page(new WbchWorkSchedulePageRspBO(), reqBO, workSchedules(reqBO), WbchWorkScheduleListBO.class);
        rspBO.getRows().forEach(row -> row.setOverdueDay(WbchSupport.overdueDays(row.getExpiryDate(), row.getDealTime())));
        return rspBO;
    }

    @Override
    public WbchWorkScheduleRspBO queryTimeCount(WbchWorkScheduleQueryReqBO reqBO) {
        List<Long> response = new ArrayList<>();
        List<Long> deal = new ArrayList<>();
        // Reads every schedule the user processed at schedule_state 1. Response time is track_time
        // minus create_time and is only collected when track_time is set; deal time is deal_time
        // minus create_time for every row. For example, a row created at 08:00, tracked at 09:30
        // and dealt at 12:00 adds 5400000 ms to response and 14400000 ms to deal.
        jdbc.query("SELECT create_time, track_time, deal_time FROM wbch_schedule WHERE schedule_state = 1 AND schedule_processor_id = :me",
                new MapSqlParameterSource("me", Objects.toString(reqBO.getUserId(), null)), rs -> {
                    if (rs.getTimestamp("track_time") != null) {
                        response.add(rs.getTimestamp("track_time").getTime() - rs.getTimestamp("create_time").getTime());
                    }
                    deal.add(rs.getTimestamp("deal_time").getTime() - rs.getTimestamp("create_time").getTime());
                });
        WbchWorkScheduleRspBO rspBO = new WbchWorkScheduleRspBO();
        // averageHours turns each millisecond list into mean hours with two decimals, and gives
        // zero for an empty list.
        rspBO.setResponseHours(averageHours(response));
        rspBO.setDealHours(averageHours(deal));
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchWorkScheduleRspBO queryDealCount(WbchWorkScheduleQueryReqBO reqBO) {
        WbchWorkScheduleRspBO rspBO = new WbchWorkScheduleRspBO();
        // The total counts all of the user's received schedules in any state, since pendingOnly is
        // false. The dealt count reuses the same receiver filter and adds schedule_state = 1 after
        // the subquery's closing bracket.
        WbchSql total = mine("SELECT COUNT(*) FROM wbch_schedule s", reqBO.getUserId(), false);
        rspBO.setTotalCount(jdbc.queryForObject(total.getSql(), total.getParams(), Long.class));
        WbchSql dealt = mine("SELECT COUNT(*) FROM wbch_schedule s", reqBO.getUserId(), false).append(" AND s.schedule_state = 1");
        rspBO.setDealCount(jdbc.queryForObject(dealt.getSql(), dealt.getParams(), Long.class));
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchWorkTrackPageRspBO queryWorkTrackPage(WbchWorkTrackQueryReqBO reqBO) {
        // Starts from TRACK_SQL, whose WHERE already binds :me, then adds the optional class,
        // description and deal-time range filters. Rows are ordered newest deal_time first, with
        // schedule_id breaking ties so that paging order stays stable.
        WbchSql query = new WbchSql(TRACK_SQL).param("me", Objects.toString(reqBO.getUserId(), null))
                .eq("n.function_code", reqBO.getClassifyCode()).like("s.schedule_desc", reqBO.getScheduleDesc())
                .ge("s.deal_time", reqBO.getTrackTimeStart()).le("s.deal_time", reqBO.getTrackTimeEnd())
                .append(" ORDER BY s.deal_time DESC, s.schedule_id DESC");
        WbchWorkTrackPageRspBO rspBO = support.page(new WbchWorkTrackPageRspBO(), reqBO, query, WbchWorkTrackListBO.class);
        // Runs three more queries for each row on the page: processors of the next node, schedules
        // of the next node for the same object, and receivers of the first such schedule. Cost
        // therefore grows with page size.
        for (WbchWorkTrackListBO row : rspBO.getRows()) {
            // Lists processor names of the node that follows the row's node, matched by
            // next_node_code, in node_processor_id order. With no processors the field becomes
            // null rather than an empty string.
            List<String> processors = jdbc.queryForList("SELECT p.processor_name FROM wbch_node n JOIN wbch_node nx ON nx.node_code = n.next_node_code"
                    + " JOIN wbch_node_processor p ON p.node_id = nx.node_id WHERE n.node_id = :nodeId ORDER BY p.node_processor_id",
                    new MapSqlParameterSource("nodeId", row.getNodeId()), String.class);
            row.setNextNodeProcessor(processors.isEmpty() ? null : String.join(",", processors));
            // Finds schedules on the next node. obj_id narrows them to the same business object,
            // and ordering by schedule_id makes the lowest id come first.
            List<WbchScheduleInfoBO> next = support.list(new WbchSql("SELECT * FROM wbch_schedule WHERE node_id = (SELECT nx.node_id"
                    + " FROM wbch_node n JOIN wbch_node nx ON nx.node_code = n.next_node_code WHERE n.node_id = :nodeId)")
                    .param("nodeId", row.getNodeId()).eq("obj_id", row.getObjId()).append(" ORDER BY schedule_id"), WbchScheduleInfoBO.class);
            // Next-node details are filled only when the row has an object id and a next schedule
            // exists. The first such schedule then gives the next node's creation time, its
            // last_deal_time as the expected time, and its receivers joined with commas.
            if (row.getObjId() != null && !next.isEmpty()) {
                row.setNextNodeTime(next.get(0).getCreateTime());
                row.setExpectTime(next.get(0).getLastDealTime());
                row.setTrackReceiverName(String.join(",", jdbc.queryForList("SELECT receiver_name FROM wbch_schedule_receiver"
                                + " WHERE schedule_id = :id ORDER BY schedule_receiver_id",
                        new MapSqlParameterSource("id", next.get(0).getScheduleId()), String.class)));
            }
        }
        return rspBO;
    }

    @Override
    public WbchCommonMemuRspBO queryCommonMemu(WbchCommonMenuReqBO reqBO) {
        // Menu ids the user has chosen, used below to set each menu's selectFlag.
        List<Long> mine = jdbc.queryForList("SELECT menu_id FROM wbch_user_menu WHERE user_id = :me",
                new MapSqlParameterSource("me", reqBO.getUserId()), Long.class);
        // Ordering by deep first builds a parent at a smaller depth before its children, so the
        // parent lookup below finds it in the map. A child whose parent has not been seen is
        // placed at the top level.
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM wbch_menu ORDER BY deep, menu_order, menu_id", new MapSqlParameterSource());
        Map<Object, WbchCommonMenuBO> menus = new LinkedHashMap<>();
        WbchCommonMemuRspBO rspBO = new WbchCommonMemuRspBO();
        rspBO.setMenuBOList(new ArrayList<>());
        rspBO.setSelectMenuList(new ArrayList<>());
        for (Map<String, Object> row : rows) {
            WbchCommonMenuBO menu = new WbchCommonMenuBO();
            // Converting through Number to long gives a Long that equals the Long values in mine,
            // so contains and the map lookups compare like types.
            menu.setMenuId(((Number) row.get("menu_id")).longValue());
            menu.setMenuName((String) row.get("menu_name"));
            menu.setDeep((Integer) row.get("deep"));
            menu.setUrl((String) row.get("url"));
            menu.setSelectFlag(mine.contains(menu.getMenuId()) ? 1 : 0);
            menu.setSubMenuList(new ArrayList<>());
            menus.put(menu.getMenuId(), menu);
            // The parent is looked up by parent_id, converted the same way. A null parent_id or an
            // unseen parent makes the menu a root.
            WbchCommonMenuBO parent = row.get("parent_id") == null ? null : menus.get(((Number) row.get("parent_id")).longValue());
            (parent == null ? rspBO.getMenuBOList() : parent.getSubMenuList()).add(menu);
            // A selected menu appears both in the tree and in the flat selected list, as the same
            // object.
            if (menu.getSelectFlag() == 1) {
                rspBO.getSelectMenuList().add(menu);
            }
        }
        return WbchSupport.success(rspBO);
    }

    /**
     * Replacing the choices and re-reading them share one transaction, rolled back on any
     * exception, so a failed insert restores the previous menu set. The response is the full menu
     * tree with the new selections.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchCommonMemuRspBO addCommonMemu(WbchCommonMenuReqBO reqBO) {
        if (reqBO.getUserId() == null) {
            return WbchSupport.fail(new WbchCommonMemuRspBO(), "用户ID不能为空");
        }
        replaceChoice("wbch_user_menu", "menu_id", reqBO.getUserId(), reqBO.getMenuIdList());
        return queryCommonMemu(reqBO);
    }

    @Override
    public WbchCommonStatisticsRspBO queryCommonStatistics(WbchCommonStatisticsReqBO reqBO) {
        // select_flag is 1 when the user has a row in wbch_user_indicators for the indicator, and
        // 0 otherwise. The order by indicators_order, then id, is kept by the grouping below.
        List<WbchIndicatorsBO> indicators = support.list(new WbchSql("SELECT i.*, CASE WHEN EXISTS (SELECT 1 FROM wbch_user_indicators u"
                + " WHERE u.indicators_id = i.indicators_id AND u.user_id = :me) THEN 1 ELSE 0 END select_flag FROM wbch_indicators i"
                + " ORDER BY i.indicators_order, i.indicators_id").param("me", reqBO.getUserId()), WbchIndicatorsBO.class);
        WbchCommonStatisticsRspBO rspBO = new WbchCommonStatisticsRspBO();
        // Grouping into a LinkedHashMap keeps groups in the order in which each role first appears
        // in the sorted list. For example, indicators ordered A (role X), B (role Y), C (role X)
        // give the groups X: [A, C] and then Y: [B].
        rspBO.setStatisticsBOList(indicators.stream().collect(Collectors.groupingBy(WbchIndicatorsBO::getRoleName, LinkedHashMap::new,
                Collectors.toList())).entrySet().stream().map(group -> {
                    WbchCommonStatisticsBO statisticsBO = new WbchCommonStatisticsBO();
                    statisticsBO.setRoleName(group.getKey());
                    statisticsBO.setIndicatorsList(group.getValue());
                    return statisticsBO;
                }).collect(Collectors.toList()));
        // The selected list keeps the same sorted order across all roles.
        rspBO.setSelectIndicatorsList(indicators.stream().filter(i -> i.getSelectFlag() == 1).collect(Collectors.toList()));
        return WbchSupport.success(rspBO);
    }

    /**
     * Runs in the same transactional pattern as addCommonMemu: a null user id fails, and a null id
     * list clears every choice.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public WbchCommonStatisticsRspBO addCommonStatistics(WbchCommonStatisticsReqBO reqBO) {
        if (reqBO.getUserId() == null) {
            return WbchSupport.fail(new WbchCommonStatisticsRspBO(), "用户ID不能为空");
        }
        replaceChoice("wbch_user_indicators", "indicators_id", reqBO.getUserId(), reqBO.getIndicatorsIdList());
        return queryCommonStatistics(reqBO);
    }

    @Override
    public WbchWorkbenchRspBO queryWorkOptionList(WbchWorkbenchQueryReqBO queryReqBO) {
        // Groups the user's schedules by the task's show id and name, optionally narrowed by track
        // state and function code. Schedules without a task or show name fall into one null group.
        return classify(mine("SELECT sn.show_id classify_code, sn.show_name classify_name, COUNT(*) classify_count"
                + " FROM wbch_schedule s LEFT JOIN wbch_node n ON n.node_id = s.node_id"
                + " LEFT JOIN wbch_schedule_task t ON t.schedule_task_id = s.schedule_task_id"
                + " LEFT JOIN wbch_schedule_show_name sn ON sn.show_id = t.schedule_task_show_id", queryReqBO.getUserId(), true)
                .eq("s.track_state", queryReqBO.getTrackState()).eq("n.function_code", queryReqBO.getClassifyCode())
                .append(" GROUP BY sn.show_id, sn.show_name ORDER BY sn.show_id"));
    }

    @Override
    public WbchScheduleCountRspBO qryScheduleCount(WbchWorkbenchQueryReqBO wbchWorkbenchQueryReqBO) {
        WbchScheduleCountRspBO rspBO = new WbchScheduleCountRspBO();
        Date start = wbchWorkbenchQueryReqBO.getStartDate();
        Date end = wbchWorkbenchQueryReqBO.getEndDate();
        if (start == null || end == null) {
            return WbchSupport.fail(rspBO, "开始日期和结束日期不能为空");
        }
        // A local formatter is made on each call, which matters because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        rspBO.setScheduleCountMap(new LinkedHashMap<>());
        rspBO.setOperateCountMap(new LinkedHashMap<>());
        // Pre-fills one zero entry per calendar day from start through end, stepping by
        // WbchSupport.DAY_MILLIS. The loop compares yyyy-MM-dd strings, so the time of day on the
        // end date does not cut off its key.
        for (long time = start.getTime(); day.format(new Date(time)).compareTo(day.format(end)) <= 0; time += WbchSupport.DAY_MILLIS) {
            rspBO.getScheduleCountMap().put(day.format(new Date(time)), 0L);
            rspBO.getOperateCountMap().put(day.format(new Date(time)), 0L);
        }
        // Counts creation days over all received schedules in any state. computeIfPresent ignores
        // days outside the pre-filled range, so no new key is added.
        WbchSql created = mine("SELECT s.create_time FROM wbch_schedule s", wbchWorkbenchQueryReqBO.getUserId(), false);
        jdbc.queryForList(created.getSql(), created.getParams(), Date.class)
                .forEach(time -> rspBO.getScheduleCountMap().computeIfPresent(day.format(time), (k, v) -> v + 1));
        // Counts deal days over schedules the user processed at schedule_state 1, with the user id
        // bound as a string. Dates outside the range are dropped the same way.
        jdbc.queryForList("SELECT deal_time FROM wbch_schedule WHERE schedule_state = 1 AND schedule_processor_id = :me",
                        new MapSqlParameterSource("me", Objects.toString(wbchWorkbenchQueryReqBO.getUserId(), null)), Date.class)
                .forEach(time -> rspBO.getOperateCountMap().computeIfPresent(day.format(time), (k, v) -> v + 1));
        return WbchSupport.success(rspBO);
    }

    /**
     * 我的待办：接收人是我本人，或是我所属的角色
     */
    private WbchSql mine(String select, Long userId, boolean pendingOnly) {
        // Role ids are bound as strings, like the user id.
        List<String> roles = wbchCommonService.getNodeRoleIdListByUserId(userId).stream().map(String::valueOf).collect(Collectors.toList());
        // The select passed in must use the alias s and have no WHERE of its own. Receivers of
        // type 1 match the user id; when the user has roles, receivers of type 2 match any of the
        // role ids. The role clause is left out when there are no roles, because an empty IN list
        // is not valid SQL.
        WbchSql query = new WbchSql(select + " WHERE s.schedule_id IN (SELECT r.schedule_id FROM wbch_schedule_receiver r"
                + " WHERE (r.receiver_type = 1 AND r.receiver_id = :me)").param("me", Objects.toString(userId, null));
        if (!roles.isEmpty()) {
            query.append(" OR (r.receiver_type = 2 AND r.receiver_id IN (:roles))").param("roles", roles);
        }
        // Closes the subquery's bracket, and with pendingOnly adds schedule_state = 0 outside it.
        // Callers then chain further filters, giving for example WHERE s.schedule_id IN (... type
        // 1 ... OR ... type 2 ...) AND s.schedule_state = 0 AND s.track_state = ...
        return query.append(pendingOnly ? ") AND s.schedule_state = 0" : ")");
    }

    /**
     * Counts the user's schedules at schedule_state 0 with the given track_state.
     */
    private Long countMine(Long userId, int trackState) {
        WbchSql query = mine("SELECT COUNT(*) FROM wbch_schedule s", userId, true).eq("s.track_state", trackState);
        return jdbc.queryForObject(query.getSql(), query.getParams(), Long.class);
    }

    /**
     * Both grouped queries alias their columns as classify_code, classify_name and classify_count,
     * and are read here into WbchWorkClassifyBO rows.
     */
    private WbchWorkbenchRspBO classify(WbchSql query) {
        WbchWorkbenchRspBO rspBO = new WbchWorkbenchRspBO();
        rspBO.setClassifyList(support.list(query, WbchWorkClassifyBO.class));
        return WbchSupport.success(rspBO);
    }

    /**
     * Shared by the list and the page so that both apply the same filters. Rows are sorted by
     * last_deal_time, then by schedule_id for a stable order.
     */
    private WbchSql workSchedules(WbchWorkScheduleQueryReqBO reqBO) {
        return mine(WORK_SCHEDULE_SQL, reqBO.getUserId(), true).eq("s.track_state", reqBO.getTrackState())
                .eq("n.function_code", reqBO.getClassifyCode()).eq("s.schedule_task_id", reqBO.getScheduleTaskId())
                .like("s.schedule_desc", reqBO.getScheduleDesc()).append(" ORDER BY s.last_deal_time, s.schedule_id");
    }

    private WbchWorkIndexRspBO updateSchedules(WbchSql update, WbchWorkbenchUpdateReqBO reqBO) {
        // Restricts the update to the requested single id and id list. Zero changed rows becomes
        // the failure message, which covers both unknown ids and rows excluded by the statement's
        // own condition.
        update.eq("schedule_id", reqBO.getScheduleId()).in("schedule_id", reqBO.getScheduleIdList());
        return jdbc.update(update.getSql(), update.getParams()) == 0 ? WbchSupport.fail(new WbchWorkIndexRspBO(), "待办不存在或已处理")
                : WbchSupport.success(new WbchWorkIndexRspBO());
    }

    private void replaceChoice(String table, String column, Long userId, List<Long> ids) {
        // Deletes every existing choice of the user first, then inserts one row per id, so the
        // stored set matches the request. A null list clears all choices.
        jdbc.update("DELETE FROM " + table + " WHERE user_id = :me", new MapSqlParameterSource("me", userId));
        for (Long id : ids == null ? new ArrayList<Long>() : ids) {
            jdbc.update("INSERT INTO " + table + " (user_id, " + column + ") VALUES (:me, :id)",
                    new MapSqlParameterSource("me", userId).addValue("id", id));
        }
    }

    /**
     * Sums the milliseconds and divides by count times 3600000, to two decimals, rounding half up.
     * For example, 5400000 and 9000000 ms give 14400000 / 7200000 = 2.00 hours. An empty list
     * returns zero instead of dividing by zero.
     */
    private static BigDecimal averageHours(List<Long> millis) {
        if (millis.isEmpty()) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(millis.stream().mapToLong(Long::longValue).sum())
                .divide(BigDecimal.valueOf(millis.size() * 3600000L), 2, RoundingMode.HALF_UP);
    }
}
