/*
 * Holds one row of a work-track list as plain serializable data. It covers the schedule that was
 * handed over, with its receiver and time; the project, its classification, and its current and
 * next nodes; and purchase-order task, link and description strings beside the general ones. It
 * has no logic: callers fill it through setters and read it back, and every field starts as null.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so a new field
 * also joins equality.
 */
@Data
public class WbchWorkTrackListBO implements Serializable {

    /**
     * Kept fixed so Java serialization still matches instances written before compatible field
     * changes.
     */
    private static final long serialVersionUID = 2023022181599969914L;
    /**
     * 流转过来的任务名
     */
    private String trackScheduleName;

    /**
     * 流转日程接受人名
     */
    private String trackReceiverName;

    /**
     * 流转时间
     */
    private Date trackTime;

    /**
     * 工程ID
     */
    private String objId;

    /**
     * 工程编码
     */
    private String objCode;

    /**
     * 任务说明
     */
    private String scheduleDesc;

    /**
     * 工程下一节点名
     */
    private String nextNodeName;

    /**
     *  节点配置处理人
     */
    private String nextNodeProcessor;

    /**
     * 下一节点开始时间
     */
    private Date nextNodeTime;

    /**
     * 工程所属分类编码
     */
    private String classifyCode;

    /**
     * 工程所属分类名称
     */
    private String classifyName;

    /**
     * 当前节点名
     */
    private String nodeName;

    /**
     * 日程期望完成时间
     */
    private Date expectTime;

    /**
     * 界面展示任务名
     */
    private String showName;
    /**
     * 日程处理连接
     */
    private String scheduleDealLink;

    /**
     *    日程ID
     */
    private Long scheduleId;

    /**
     * 采购单ID
     */
    private String purchaseOrderNo;

    /**
     * 采购单待办表参数
     */
    private String purchaseTaskParam;

    /**
     * 采购单代办处理连接
     */
    private String purchaseLinkParam;

    /**
     * 采购单待办说明信息
     */
    private String purchaseScheduleDesc;

    /**
     *待办列表参数
     */
    private String taskParam;

    /**
     * 工程处理链接
     */
    private String linkParam;

    /**
     * 节点id
     */
    private Long nodeId;

    /**
     * 节点Code
     */
    private String nodeCode;

}
