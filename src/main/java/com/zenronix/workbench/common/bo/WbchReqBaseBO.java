/*
 * Serializable base for request objects, carrying the caller's user ID and name and organization
 * ID and name.
 */
package com.zenronix.workbench.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 请求基础对象：调用人身份，由网关填充
 */
@Data
public class WbchReqBaseBO implements Serializable {

    private static final long serialVersionUID = 2023020181599969901L;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;

    private String supName;
}
