/*
 * Holds one dictionary entry together with fields for querying entries: codes, parent codes,
 * display text, order number, description, creator and updater ids and times, and a delete flag.
 * Each audit time also has a start and an end field that can bound a time range, and orderBy and
 * noType add sorting and level choices. Lombok generates accessors for every field; for pCode
 * these are getPCode and setPCode.
 */
package com.zenronix.workbench.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * 字典实体
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WbchSysDicDictionaryBO implements Serializable{
    /**
     * Fixing this id keeps older serialized entries loadable after compatible field changes.
     */
    private static final long serialVersionUID = 2023021581599969901L;
    /**
     * 系统编码
     */
    private String sysCode;
    /**
     * 编码
     */
    private String code;
    /**
     * 父级编码
     */
    private String parentCode;
    /**
     * 父级相关编码
     */
    private String pCode;
    /**
     * 显示文本
     */
    private String title;
    /**
     * 序号
     */
    private Integer orderId;
    /**
     * 描述
     */
    private String descrip;
    /**
     * 创建人id
     */
    private Long createUid;
    /**
     * 创建时间
     */
    private Date createTm;
    /**
     * 创建时间--开始
     */
    private Date createTmStart;
    /**
     * 创建时间--结束
     */
    private Date createTmEnd;
    /**
     * 修改人id
     */
    private Long updateUid;
    /**
     * 修改时间
     */
    private Date updateTm;
    /**
     * 修改时间开始
     */
    private Date updateTmStart;
    /**
     * 修改时间结束
     */
    private Date updateTmEnd;
    /**
     * 是否删除 0：否 1：是
     */
    private Integer delFlag;
    /**
     * 排序
     */
    private String orderBy;
    /**
     * 参数值为1说明只查询一级节点
     */
    private String noType;
}
