/*
 * Serializable record of one node's function, codes, names, trigger, initiator, next node and
 * parameter string, plus its list of processors.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WbchNodeInfoBO implements Serializable {
	private static final long serialVersionUID = 2023020381599969903L;
	private String functionCode;
	private String functionName;
	private Long nodeId;
	private String nodeCode;
	private String nodeName;
	private String nodeTrigger;
	private String nodeInitiator;
	private String nodeDealName;
	private String trackingDoc;
	private String nextNodeCode;
	private String nextNodeName;
	private String nodeParam;
	List<ScheduleNodeProcessorBO> nodeProcessorList;
}
