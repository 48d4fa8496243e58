/*
 * Calls the node and dictionary services through client and checks them against fixed expected
 * values. It covers paging, node details with their tasks, failure on missing or unknown nodes,
 * dictionary lists, the id sequence and bill numbers.
 */
package com.zenronix.workbench;

import com.zenronix.workbench.ability.bo.WbchNodeDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageReqBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoPageRspBO;
import com.zenronix.workbench.ability.bo.WbchNodeInfoQueryReqBO;
import com.zenronix.workbench.ability.bo.WbchSysDicDictionaryBO;
import com.zenronix.workbench.ability.bo.WbchSysDicDictionaryRspBO;
import com.zenronix.workbench.ability.node.WbchNodeAbilityService;
import com.zenronix.workbench.ability.sysdic.WbchSysDicDictionaryAbilityService;
import org.junit.jupiter.api.Test;

import static com.zenronix.workbench.common.util.WbchSupport.FAIL_CODE;
import static com.zenronix.workbench.common.util.WbchSupport.SUCCESS_CODE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NodeAndDictionaryRouteTest extends WbchRouteTestBase {

    @Test
    void nodePageAndDetail() {
        WbchNodeAbilityService nodes = client(WbchNodeAbilityService.class);
        WbchNodeInfoPageReqBO pageReq = new WbchNodeInfoPageReqBO();
        pageReq.setFunctionCode("F01");
        pageReq.setPageSize(2);
        WbchNodeInfoPageRspBO page = nodes.queryNodePage(pageReq);
        assertEquals(SUCCESS_CODE, page.getRespCode());
        assertEquals(3, page.getRecordsTotal());
        // Three matching nodes at page size 2 give (3 + 2 - 1) / 2 = 2 pages, the same rule as in
        // WbchSupport.page.
        assertEquals(2, page.getTotal());
        assertEquals("订单审批", page.getRows().get(0).getNextNodeName());
        // The page rows are expected to include the next node's name and the list of processors.
        assertEquals("11", page.getRows().get(0).getNodeProcessorList().get(0).getProcessorId());

        WbchNodeInfoQueryReqBO detailReq = new WbchNodeInfoQueryReqBO();
        detailReq.setNodeCode("PO_DELIVER");
        WbchNodeDetailRspBO detail = nodes.queryNodeDetail(detailReq);
        assertEquals("采购订单发货", detail.getNodeTaskBO().getTaskName());
        // State codes come back as text: 生效 for the task and 进行中 for the second supplier entry.
        assertEquals("生效", detail.getNodeTaskBO().getTaskStateStr());
        assertEquals("进行中", detail.getNodeTaskBO().getNodeTaskExtSupplierList().get(1).getExtStateStr());

        // With noQueryTaskFlag set to 1, the same detail call leaves the task out.
        detailReq.setNoQueryTaskFlag("1");
        assertNull(nodes.queryNodeDetail(detailReq).getNodeTaskBO());
    }

    @Test
    void nodeDetailNeedsIdOrCodeOfAKnownNode() {
        WbchNodeAbilityService nodes = client(WbchNodeAbilityService.class);
        WbchNodeInfoQueryReqBO req = new WbchNodeInfoQueryReqBO();
        // Neither an id nor a code is set, so the detail call must fail.
        assertEquals(FAIL_CODE, nodes.queryNodeDetail(req).getRespCode());
        req.setNodeCode("NO_SUCH_NODE");
        assertEquals(FAIL_CODE, nodes.queryNodeProcessorInfo(req).getRespCode());
    }

    @Test
    void dictionaryListSequenceAndBillNo() {
        WbchSysDicDictionaryAbilityService dict = client(WbchSysDicDictionaryAbilityService.class);
        WbchSysDicDictionaryBO req = new WbchSysDicDictionaryBO();
        req.setParentCode("APPLY_STATE");
        // The order-by value holds a semicolon and a second statement, yet the list must still
        // return the four APPLY_STATE entries, with 待审核 first.
        req.setOrderBy("title; DROP TABLE wbch_node");
        WbchSysDicDictionaryRspBO list = dict.querySysDictList(req);
        assertEquals(4, list.getSysDictionaryList().size());
        assertEquals("待审核", list.getSysDictionaryList().get(0).getTitle());

        WbchSysDicDictionaryBO topReq = new WbchSysDicDictionaryBO();
        topReq.setNoType("1");
        // With noType 1, every returned entry is expected to have no parent code.
        assertTrue(dict.querySysDictList(topReq).getSysDictionaryList().stream().allMatch(d -> d.getParentCode() == null));

        long first = dict.getSeqId().getSeqId();
        // Two calls in a row differ by exactly one.
        assertEquals(first + 1, dict.getSeqId().getSeqId());

        WbchSysDicDictionaryBO billReq = new WbchSysDicDictionaryBO();
        billReq.setCode("PO");
        // A bill number is the code PO followed by sixteen digits, written as two eight-digit
        // groups; without a code the call fails.
        assertTrue(dict.getBillNo(billReq).getBillNo().matches("PO\\d{8}\\d{8}"));
        assertEquals(FAIL_CODE, dict.getBillNo(new WbchSysDicDictionaryBO()).getRespCode());
    }
}
