/*
 * Page response carrying the page number, the page count, the total row count and the rows of one
 * page.
 */
package com.zenronix.workbench.common.bo;

import lombok.Data;

import java.util.List;

/**
 * 分页响应基础对象
 */
@Data
public class WbchRspPageBO<T> extends WbchRspBaseBO {

    private static final long serialVersionUID = 2023020181599969904L;

    private Integer pageNo;

    /**
     * 总页数
     */
    private Integer total;

    private Integer recordsTotal;

    private List<T> rows;
}
