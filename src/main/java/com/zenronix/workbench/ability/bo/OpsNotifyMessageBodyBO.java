/*
 * One message entry in an update request, holding an outside message id, a system code and its
 * nested recipient list.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OpsNotifyMessageBodyBO implements Serializable {

    private static final long serialVersionUID = 2023041081599969905L;

    private String outMsgId;

    private String sysCode;

    private List<OpsMessageRecipientBO> messageRecipientList;
}
