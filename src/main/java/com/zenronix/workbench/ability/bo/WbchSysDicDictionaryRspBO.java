/*
 * Response for dictionary operations built on WbchRspBaseBO, carrying a single entry, a list of
 * entries, a paging sequence and a delete serial number. With callSuper false, Lombok equality
 * ignores inherited base fields.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 响应实体
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WbchSysDicDictionaryRspBO extends WbchRspBaseBO{
    private static final long serialVersionUID = 2023021581599969902L;
    /**
     * 系统字典返回实体
     */
    private WbchSysDicDictionaryBO sysDictionaryBO;
    /**
     * 系统字典返回实体List
     */
    private List<WbchSysDicDictionaryBO> sysDictionaryList;
    /**
     * 分页序列
     */
    private Long seqId;
    /**
     * 删除操作流水号
     */
    private String billNo;
}
