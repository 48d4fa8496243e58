/*
 * Serializable Lombok data holder for one message recipient: user id and name, organization and
 * department codes with names, a read-status string and a remark.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class OpsMessageRecipientBO implements Serializable {

    private static final long serialVersionUID = 2023041081599969907L;

    private String receiveUser;

    private String receiveUserName;

    private String orgCode;

    private String orgName;

    private String depCode;

    private String depName;

    private String readStatus;

    private String remark;
}
