/*
 * Bean for one supplier's collaboration sub-task record: supplier ID and name, state description
 * and day limit. It sits inside the task bean's list, so its equals and hashCode decide how that
 * parent task compares and hashes. It is a plain serializable holder with no validation, and any
 * field may be null.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 协同子任务（协同任务单记录）
 */
public class WbchNodeTaskExtSupplierBO implements Serializable {

    /**
     * Fixed serial version shared by every serialized form of this record; changing it breaks
     * earlier streams.
     */
    private static final long serialVersionUID = 2023020381599969906L;

    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 协同任务单状态描述
     */
    private String extStateStr;

    /**
     * 限定天数
     */
    private BigDecimal limitDay;

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getExtStateStr() {
        return extStateStr;
    }

    public BigDecimal getLimitDay() {
        return limitDay;
    }

    /**
     * Supplier ID is a String, so equality on it is exact and case-sensitive.
     */
    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setExtStateStr(final String extStateStr) {
        this.extStateStr = extStateStr;
    }

    public void setLimitDay(final BigDecimal limitDay) {
        this.limitDay = limitDay;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WbchNodeTaskExtSupplierBO)) return false;
        final WbchNodeTaskExtSupplierBO other = (WbchNodeTaskExtSupplierBO) o;
        // Reverse canEqual check keeps equality symmetric when a subclass narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$extStateStr = this.getExtStateStr();
        final Object other$extStateStr = other.getExtStateStr();
        if (this$extStateStr == null ? other$extStateStr != null : !this$extStateStr.equals(other$extStateStr))
            return false;
        final Object this$limitDay = this.getLimitDay();
        final Object other$limitDay = other.getLimitDay();
        // Scale counts in BigDecimal equals, so 2 and 2.0 compare as different limits.
        if (this$limitDay == null ? other$limitDay != null : !this$limitDay.equals(other$limitDay)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WbchNodeTaskExtSupplierBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Same fold as the other beans: with four null fields the result runs 102, 6061, 357642,
        // 21100921.
        int result = 1;
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $extStateStr = this.getExtStateStr();
        result = result * PRIME + ($extStateStr == null ? 43 : $extStateStr.hashCode());
        final Object $limitDay = this.getLimitDay();
        result = result * PRIME + ($limitDay == null ? 43 : $limitDay.hashCode());
        return result;
    }

    public String toString() {
        // Null fields appear as "null" in the output.
        return "WbchNodeTaskExtSupplierBO(supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", extStateStr=" + this.getExtStateStr() + ", limitDay=" + this.getLimitDay() + ")";
    }
}
