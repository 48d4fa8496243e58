/*
 * Shared helpers for the services. success and fail stamp a response code and text, beanParams and
 * WbchSql supply named parameters, and list and page run those queries through the injected
 * template. dictText, fillParam, overdueDays and nextId turn codes, templates, dates and the
 * sequence into values. page calls success itself, so its callers get a finished response.
 */
package com.zenronix.workbench.common.util;

import com.zenronix.workbench.common.bo.WbchReqPageBO;
import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import com.zenronix.workbench.common.bo.WbchRspPageBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Component;

import java.util.Date;
import java.util.List;

/**
 * 各服务共用的查询、分页、编码转文本、序列和响应码
 */
@Component
public class WbchSupport {

    public static final String SUCCESS_CODE = "0000";

    public static final String FAIL_CODE = "8888";

    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    public static <T extends WbchRspBaseBO> T success(T rsp) {
        rsp.setRespCode(SUCCESS_CODE);
        rsp.setRespDesc("成功");
        return rsp;
    }

    public static <T extends WbchRspBaseBO> T fail(T rsp, String desc) {
        rsp.setRespCode(FAIL_CODE);
        rsp.setRespDesc(desc);
        return rsp;
    }

    /**
     * 对象的全部可读属性作为命名参数，调用方可再补充其他参数
     */
    public static MapSqlParameterSource beanParams(Object bean) {
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(bean);
        MapSqlParameterSource params = new MapSqlParameterSource();
        for (String name : source.getReadablePropertyNames()) {
            params.addValue(name, source.getValue(name));
        }
        return params;
    }

    public <T> List<T> list(WbchSql query, Class<T> type) {
        return jdbc.query(query.getSql(), query.getParams(), BeanPropertyRowMapper.newInstance(type));
    }

    /**
     * 按请求的页码和每页条数查询一页，并填写页码、总页数、总条数和成功响应码
     */
    public <T, R extends WbchRspPageBO<T>> R page(R rsp, WbchReqPageBO req, WbchSql query, Class<T> type) {
        // A missing or non-positive page number falls back to 1, and a missing or non-positive
        // size falls back to 10.
        int pageNo = req.getPageNo() == null || req.getPageNo() < 1 ? 1 : req.getPageNo();
        int pageSize = req.getPageSize() == null || req.getPageSize() < 1 ? 10 : req.getPageSize();
        // Counting wraps the whole query as a derived table, so the query must not end with its
        // own LIMIT clause.
        Integer count = jdbc.queryForObject("SELECT COUNT(*) FROM (" + query.getSql() + ") t", query.getParams(), Integer.class);
        // The paging values go into a new source built from the query's values, which leaves the
        // query's own source unchanged.
        MapSqlParameterSource params = new MapSqlParameterSource(query.getParams().getValues())
                .addValue("pageLimit", pageSize).addValue("pageOffset", (pageNo - 1) * pageSize);
        rsp.setRows(jdbc.query(query.getSql() + " LIMIT :pageLimit OFFSET :pageOffset", params, BeanPropertyRowMapper.newInstance(type)));
        rsp.setPageNo(pageNo);
        rsp.setRecordsTotal(count);
        // Page count rounds up: 3 rows with size 2 give (3 + 2 - 1) / 2 = 2, and 0 rows give 0.
        rsp.setTotal((count + pageSize - 1) / pageSize);
        return success(rsp);
    }

    /**
     * 编码转文本：wbch_sys_dictionary 中编码类型 type 下 code 的标题
     */
    public String dictText(String type, Object code) {
        if (code == null) {
            return null;
        }
        // Only rows with del_flag 0 count, and the code is compared as text; when several rows
        // match, the first title returned is used.
        List<String> titles = jdbc.queryForList("SELECT title FROM wbch_sys_dictionary WHERE parent_code = :type AND code = :code AND del_flag = 0",
                new MapSqlParameterSource("type", type).addValue("code", code.toString()), String.class);
        return titles.isEmpty() ? null : titles.get(0);
    }

    /**
     * 用参数依次替换模板中的 {0}、{1}……
     */
    public static String fillParam(String template, String[] params) {
        if (template == null || params == null) {
            return template;
        }
        for (int i = 0; i < params.length; i++) {
            // A null entry becomes an empty string, and placeholders past the array length stay as
            // written; with {"PO-7"}, 订单{0}请尽快处理 becomes 订单PO-7请尽快处理.
            template = template.replace("{" + i + "}", params[i] == null ? "" : params[i]);
        }
        return template;
    }

    /**
     * 超期天数：结束时间（未处理取当前时间）晚于完成期限的天数，不足一天按一天计，未超期为0
     */
    public static int overdueDays(Date lastDealTime, Date endTime) {
        Date end = endTime == null ? new Date() : endTime;
        if (lastDealTime == null || !end.after(lastDealTime)) {
            return 0;
        }
        // Rounds up: a delay of one day and one minute gives (86400000 + 60000 + 86399999) /
        // 86400000 = 2, and an exact day gives 1.
        return (int) ((end.getTime() - lastDealTime.getTime() + DAY_MILLIS - 1) / DAY_MILLIS);
    }

    public Long nextId() {
        // Each call draws the next value from the database sequence wbch_seq.
        return jdbc.getJdbcTemplate().queryForObject("SELECT NEXT VALUE FOR wbch_seq", Long.class);
    }
}
