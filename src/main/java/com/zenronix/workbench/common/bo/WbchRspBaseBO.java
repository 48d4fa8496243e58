/*
 * Serializable base for responses, holding a response code and its description.
 */
package com.zenronix.workbench.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 响应基础对象
 */
@Data
public class WbchRspBaseBO implements Serializable {

    private static final long serialVersionUID = 2023020181599969903L;

    private String respCode;

    private String respDesc;
}
