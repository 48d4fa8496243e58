/*
 * Request payload that pairs a project name with a list of message bodies, each body carrying its
 * own recipients.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OpsNotifyInfoUpdateReqBO implements Serializable {

    private static final long serialVersionUID = 2023041081599969901L;

    private String resProjectEname;

    private List<OpsNotifyMessageBodyBO> messageBody;
}
