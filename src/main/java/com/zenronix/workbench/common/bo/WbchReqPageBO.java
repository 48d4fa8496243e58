/*
 * Paging fields for requests, defaulting to page 1 with 10 rows per page.
 */
package com.zenronix.workbench.common.bo;

import lombok.Data;

/**
 * 分页请求基础对象
 */
@Data
public class WbchReqPageBO extends WbchReqBaseBO {

    private static final long serialVersionUID = 2023020181599969902L;

    private Integer pageNo = 1;

    private Integer pageSize = 10;
}
