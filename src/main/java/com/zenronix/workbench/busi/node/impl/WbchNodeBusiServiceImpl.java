/*
 * Reads flow node configuration: paged and listed nodes, one node's detail, and its processors and
 * schedule task. Every node query starts from NODE_SQL, which adds the name of the next node
 * matched by next_node_code, and each returned node gets its processors attached through
 * fillProcessors. queryNodeDetail builds on queryNodeProcessorInfo, then adds the first matching
 * schedule task and that task's supplier extensions unless asked not to.
 */
package com.zenronix.workbench.busi.node.impl;

import com.zenronix.workbench.ability.bo.ScheduleNodeProcessorBO;
import com.zenronix.workbench.ability.bo.WbchNodeDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeTaskBO;
import com.zenronix.workbench.ability.bo.WbchNodeTaskExtSupplierBO;
import com.zenronix.workbench.busi.node.WbchNodeBusiService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 流程节点配置查询
 */
@Service
public class WbchNodeBusiServiceImpl implements WbchNodeBusiService {

    /**
     * The self-join finds the following node by code. Because the join is LEFT, a node with no
     * next node keeps a null next_node_name. WHERE 1 = 1 gives the appended filters a clause to
     * extend.
     */
    private static final String NODE_SQL = "SELECT n.*, nx.node_name next_node_name FROM wbch_node n"
            + " LEFT JOIN wbch_node nx ON nx.node_code = n.next_node_code WHERE 1 = 1";

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Autowired
    private WbchSupport support;

    @Override
    public WbchNodeInfoPageRspBO queryNodePage(WbchNodeInfoPageReqBO reqBO) {
        WbchSql query = new WbchSql(NODE_SQL).eq("n.function_code", reqBO.getFunctionCode())
                .eq("n.node_code", reqBO.getNodeCode()).like("n.node_name", reqBO.getNodeName()).append(" ORDER BY n.node_id");
        WbchNodeInfoPageRspBO rspBO = support.page(new WbchNodeInfoPageRspBO(), reqBO, query, WbchNodeInfoBO.class);
        // Processors are loaded with one query per row on the page.
        rspBO.getRows().forEach(this::fillProcessors);
        return rspBO;
    }

    @Override
    public WbchNodeDetailRspBO queryNodeDetail(WbchNodeInfoQueryReqBO reqBO) {
        WbchNodeDetailRspBO rspBO = queryNodeProcessorInfo(reqBO);
        // Returns the failure unchanged when the node lookup failed, and skips the task lookup
        // when noQueryTaskFlag is the string "1".
        if (!WbchSupport.SUCCESS_CODE.equals(rspBO.getRespCode()) || "1".equals(reqBO.getNoQueryTaskFlag())) {
            return rspBO;
        }
        WbchSql taskQuery = new WbchSql("SELECT * FROM wbch_schedule_task WHERE 1 = 1");
        // An explicit task id wins. Otherwise the node's tasks are taken in id order, and only the
        // first is used below.
        if (reqBO.getScheduleTaskId() != null) {
            taskQuery.eq("schedule_task_id", reqBO.getScheduleTaskId());
        } else {
            taskQuery.eq("node_id", rspBO.getNodeInfoBO().getNodeId()).append(" ORDER BY schedule_task_id");
        }
        List<Map<String, Object>> tasks = jdbc.queryForList(taskQuery.getSql(), taskQuery.getParams());
        if (!tasks.isEmpty()) {
            Map<String, Object> task = tasks.get(0);
            WbchNodeTaskBO nodeTaskBO = new WbchNodeTaskBO();
            nodeTaskBO.setTaskName((String) task.get("schedule_task_name"));
            nodeTaskBO.setBusiMode((String) task.get("busi_mode"));
            nodeTaskBO.setTaskStateStr(support.dictText("SCHEDULE_TASK_STATE", task.get("schedule_task_state")));
            // The cast requires limit_day to come back as a decimal value.
            nodeTaskBO.setLimitDay((BigDecimal) task.get("limit_day"));
            // Suppliers come from the chosen task in ext_id order, with state codes turned into
            // text through the EXT_STATE dictionary.
            nodeTaskBO.setNodeTaskExtSupplierList(jdbc.query("SELECT * FROM wbch_node_task_ext_supplier WHERE schedule_task_id = :id ORDER BY ext_id",
                    new MapSqlParameterSource("id", task.get("schedule_task_id")), (rs, i) -> {
                        WbchNodeTaskExtSupplierBO supplierBO = new WbchNodeTaskExtSupplierBO();
                        supplierBO.setSupplierId(rs.getString("supplier_id"));
                        supplierBO.setSupplierName(rs.getString("supplier_name"));
                        supplierBO.setExtStateStr(support.dictText("EXT_STATE", rs.getObject("ext_state")));
                        supplierBO.setLimitDay(rs.getBigDecimal("limit_day"));
                        return supplierBO;
                    }));
            rspBO.setNodeTaskBO(nodeTaskBO);
        }
        return rspBO;
    }

    @Override
    public WbchNodeInfoQueryRspBO queryNodeInfoList(WbchNodeInfoQueryReqBO reqBO) {
        WbchSql query = new WbchSql(NODE_SQL).eq("n.node_id", reqBO.getNodeId()).eq("n.node_code", reqBO.getNodeCode())
                .like("n.node_name", reqBO.getNodeName()).append(" ORDER BY n.node_id");
        WbchNodeInfoQueryRspBO rspBO = new WbchNodeInfoQueryRspBO();
        rspBO.setNodeInfoBOList(support.list(query, WbchNodeInfoBO.class));
        rspBO.getNodeInfoBOList().forEach(this::fillProcessors);
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchNodeDetailRspBO queryNodeProcessorInfo(WbchNodeInfoQueryReqBO reqBO) {
        WbchNodeDetailRspBO rspBO = new WbchNodeDetailRspBO();
        // At least one of the node id or a non-blank node code is required.
        if (reqBO.getNodeId() == null && !StringUtils.hasText(reqBO.getNodeCode())) {
            return WbchSupport.fail(rspBO, "节点ID和节点编码不能同时为空");
        }
        // Both id and code are passed as filters. When several nodes match, the first returned is
        // used, and this query has no ORDER BY.
        List<WbchNodeInfoBO> nodes = support.list(new WbchSql(NODE_SQL).eq("n.node_id", reqBO.getNodeId())
                .eq("n.node_code", reqBO.getNodeCode()), WbchNodeInfoBO.class);
        if (nodes.isEmpty()) {
            return WbchSupport.fail(rspBO, "节点不存在");
        }
        rspBO.setNodeInfoBO(fillProcessors(nodes.get(0)));
        return WbchSupport.success(rspBO);
    }

    private WbchNodeInfoBO fillProcessors(WbchNodeInfoBO nodeInfoBO) {
        // Sets the node's processors in node_processor_id order and returns the same node, so it
        // works both in forEach and as a value.
        nodeInfoBO.setNodeProcessorList(support.list(new WbchSql("SELECT * FROM wbch_node_processor WHERE 1 = 1")
                .eq("node_id", nodeInfoBO.getNodeId()).append(" ORDER BY node_processor_id"), ScheduleNodeProcessorBO.class));
        return nodeInfoBO;
    }
}
