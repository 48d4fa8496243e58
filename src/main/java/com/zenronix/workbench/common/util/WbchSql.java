/*
 * Builds a query string of AND conditions together with their named parameters. Each condition
 * method skips null or empty values, so callers can chain every optional filter and only the
 * filled ones reach the SQL. The starting text must end where an AND may follow, such as after a
 * WHERE clause.
 */
package com.zenronix.workbench.common.util;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.util.ObjectUtils;

import java.util.Collection;

/**
 * 动态查询语句：只有非空的条件才拼接，值一律作为命名参数
 */
public class WbchSql {

    private final StringBuilder sql;

    private final MapSqlParameterSource params = new MapSqlParameterSource();

    public WbchSql(String sql) {
        this.sql = new StringBuilder(sql);
    }

    public WbchSql eq(String column, Object value) {
        return and(column + " = ", value);
    }

    public WbchSql like(String column, String value) {
        return ObjectUtils.isEmpty(value) ? this : and(column + " LIKE ", "%" + value + "%");
    }

    public WbchSql ge(String column, Object value) {
        return and(column + " >= ", value);
    }

    public WbchSql le(String column, Object value) {
        return and(column + " <= ", value);
    }

    public WbchSql in(String column, Collection<?> values) {
        if (ObjectUtils.isEmpty(values)) {
            return this;
        }
        String name = "p" + params.getValues().size();
        // The named-parameter template expands a collection value into one placeholder per
        // element.
        params.addValue(name, values);
        sql.append(" AND ").append(column).append(" IN (:").append(name).append(")");
        return this;
    }

    /**
     * 追加语句片段，片段中的命名参数由 param 给出
     */
    public WbchSql append(String text) {
        sql.append(text);
        return this;
    }

    public WbchSql param(String name, Object value) {
        params.addValue(name, value);
        return this;
    }

    public String getSql() {
        return sql.toString();
    }

    public MapSqlParameterSource getParams() {
        return params;
    }

    private WbchSql and(String condition, Object value) {
        if (ObjectUtils.isEmpty(value)) {
            return this;
        }
        // Names follow the count of values already held, so the first added value is p0 and the
        // next p1; values added through param also count.
        String name = "p" + params.getValues().size();
        params.addValue(name, value);
        sql.append(" AND ").append(condition).append(":").append(name);
        return this;
    }
}
