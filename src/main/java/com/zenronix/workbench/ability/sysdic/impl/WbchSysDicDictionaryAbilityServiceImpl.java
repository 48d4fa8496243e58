/*
 * Serves dictionary entries from wbch_sys_dictionary, new sequence IDs and bill numbers, all drawn
 * through WbchSupport. A bill number joins the caller's code, today's date and a sequence ID.
 * WbchScheduleTaskAbilityServiceImpl uses these bill numbers as schedule codes.
 */
package com.zenronix.workbench.ability.sysdic.impl;

import com.zenronix.workbench.ability.bo.WbchSysDicDictionaryBO;
import com.zenronix.workbench.ability.bo.WbchSysDicDictionaryRspBO;
import com.zenronix.workbench.ability.sysdic.WbchSysDicDictionaryAbilityService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 数据字典、序列和单据号
 */
@RestController
public class WbchSysDicDictionaryAbilityServiceImpl implements WbchSysDicDictionaryAbilityService {

    /**
     * The requested sort name is pasted into the SQL text, so only these columns may be used for
     * sorting. Any other name falls back to order_id.
     */
    private static final List<String> ORDER_COLUMNS = Arrays.asList("sys_code", "code", "parent_code", "p_code", "title",
            "order_id", "create_tm", "update_tm");

    @Autowired
    private WbchSupport support;

    @Override
    public WbchSysDicDictionaryRspBO querySysDictList(WbchSysDicDictionaryBO reqBO) {
        WbchSql query = new WbchSql("SELECT * FROM wbch_sys_dictionary WHERE del_flag = 0")
                .eq("sys_code", reqBO.getSysCode()).eq("code", reqBO.getCode()).eq("parent_code", reqBO.getParentCode())
                .eq("p_code", reqBO.getPCode()).like("title", reqBO.getTitle()).eq("order_id", reqBO.getOrderId())
                .like("descrip", reqBO.getDescrip()).eq("create_uid", reqBO.getCreateUid()).eq("update_uid", reqBO.getUpdateUid())
                .ge("create_tm", reqBO.getCreateTmStart()).le("create_tm", reqBO.getCreateTmEnd())
                .ge("update_tm", reqBO.getUpdateTmStart()).le("update_tm", reqBO.getUpdateTmEnd());
        // noType "1" limits the list to top-level entries that have no parent code.
        if ("1".equals(reqBO.getNoType())) {
            query.append(" AND parent_code IS NULL");
        }
        // A camelCase sort name is turned into snake_case by inserting an underscore before each
        // capital letter and then lowercasing. For example, "createTm" becomes "create_tm" and
        // "pCode" becomes "p_code". A null name becomes empty and therefore sorts by order_id.
        String orderBy = reqBO.getOrderBy() == null ? "" : reqBO.getOrderBy().replaceAll("([A-Z])", "_$1").toLowerCase();
        query.append(" ORDER BY " + (ORDER_COLUMNS.contains(orderBy) ? orderBy : "order_id"));
        WbchSysDicDictionaryRspBO rspBO = new WbchSysDicDictionaryRspBO();
        rspBO.setSysDictionaryList(support.list(query, WbchSysDicDictionaryBO.class));
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchSysDicDictionaryRspBO getSeqId() {
        WbchSysDicDictionaryRspBO rspBO = new WbchSysDicDictionaryRspBO();
        rspBO.setSeqId(support.nextId());
        return WbchSupport.success(rspBO);
    }

    @Override
    public WbchSysDicDictionaryRspBO getBillNo(WbchSysDicDictionaryBO reqBO) {
        WbchSysDicDictionaryRspBO rspBO = new WbchSysDicDictionaryRspBO();
        if (!StringUtils.hasText(reqBO.getCode())) {
            return WbchSupport.fail(rspBO, "单据编码不能为空");
        }
        // The bill number is the code, then the date as yyyyMMdd, then the sequence ID padded with
        // zeros to at least eight digits. For example, code "PO" with ID 42 gives "PO", the date
        // and "00000042". Longer IDs are kept whole.
        rspBO.setBillNo(reqBO.getCode() + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%08d", support.nextId()));
        return WbchSupport.success(rspBO);
    }
}
