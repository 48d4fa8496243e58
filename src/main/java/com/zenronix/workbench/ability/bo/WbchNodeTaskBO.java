/*
 * Bean describing one task under a node: name, business mode, state description, day limit and the
 * list of supplier collaboration records. Instances nest WbchNodeTaskExtSupplierBO records, so
 * equals, hashCode and toString cascade into each element of that list. The class is serializable,
 * and its elements are too, provided the list implementation supplied by the caller is
 * serializable.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WbchNodeTaskBO implements Serializable {

    /**
     * Fixed serial version; changing it breaks deserialization of earlier serialized tasks.
     */
    private static final long serialVersionUID = 2023020381599969905L;

    /**
     * 任务名称
     */
    private String taskName;


    /**
     * 执行方式（业务方式）
     */
    private String busiMode;

    /**
     * 任务状态（作业状态）描述
     */
    private String taskStateStr;

    /**
     * 限定天数
     */
    private BigDecimal limitDay;

    /**
     * 协同任务单集合
     */
    private List<WbchNodeTaskExtSupplierBO> nodeTaskExtSupplierList;

    public String getTaskName() {
        return taskName;
    }

    public String getBusiMode() {
        return busiMode;
    }

    public String getTaskStateStr() {
        return taskStateStr;
    }

    /**
     * Held as BigDecimal with no rounding or scale adjustment applied here.
     */
    public BigDecimal getLimitDay() {
        return limitDay;
    }

    public List<WbchNodeTaskExtSupplierBO> getNodeTaskExtSupplierList() {
        return nodeTaskExtSupplierList;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setBusiMode(final String busiMode) {
        this.busiMode = busiMode;
    }

    public void setTaskStateStr(final String taskStateStr) {
        this.taskStateStr = taskStateStr;
    }

    public void setLimitDay(final BigDecimal limitDay) {
        this.limitDay = limitDay;
    }

    /**
     * The list is kept by reference, not copied, so later changes by the caller show through this
     * task.
     */
    public void setNodeTaskExtSupplierList(final List<WbchNodeTaskExtSupplierBO> nodeTaskExtSupplierList) {
        this.nodeTaskExtSupplierList = nodeTaskExtSupplierList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WbchNodeTaskBO)) return false;
        final WbchNodeTaskBO other = (WbchNodeTaskBO) o;
        // Checked from the other side so subclasses overriding canEqual keep equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$busiMode = this.getBusiMode();
        final Object other$busiMode = other.getBusiMode();
        if (this$busiMode == null ? other$busiMode != null : !this$busiMode.equals(other$busiMode)) return false;
        final Object this$taskStateStr = this.getTaskStateStr();
        final Object other$taskStateStr = other.getTaskStateStr();
        if (this$taskStateStr == null ? other$taskStateStr != null : !this$taskStateStr.equals(other$taskStateStr))
            return false;
        final Object this$limitDay = this.getLimitDay();
        final Object other$limitDay = other.getLimitDay();
        // BigDecimal equals also compares scale, so a limit of 1.0 does not equal 1.00 and makes
        // the tasks unequal.
        if (this$limitDay == null ? other$limitDay != null : !this$limitDay.equals(other$limitDay)) return false;
        final Object this$nodeTaskExtSupplierList = this.getNodeTaskExtSupplierList();
        final Object other$nodeTaskExtSupplierList = other.getNodeTaskExtSupplierList();
        // Compares supplier records element by element in order using their own equals; a null
        // list differs from an empty one.
        if (this$nodeTaskExtSupplierList == null ? other$nodeTaskExtSupplierList != null : !this$nodeTaskExtSupplierList.equals(other$nodeTaskExtSupplierList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WbchNodeTaskBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $busiMode = this.getBusiMode();
        result = result * PRIME + ($busiMode == null ? 43 : $busiMode.hashCode());
        final Object $taskStateStr = this.getTaskStateStr();
        result = result * PRIME + ($taskStateStr == null ? 43 : $taskStateStr.hashCode());
        final Object $limitDay = this.getLimitDay();
        result = result * PRIME + ($limitDay == null ? 43 : $limitDay.hashCode());
        final Object $nodeTaskExtSupplierList = this.getNodeTaskExtSupplierList();
        // The list hash is built from each supplier record's hash, so editing a nested record
        // after the task is placed in a hash set or used as a map key makes it unfindable.
        result = result * PRIME + ($nodeTaskExtSupplierList == null ? 43 : $nodeTaskExtSupplierList.hashCode());
        return result;
    }

    public String toString() {
        // Prints the nested list through each supplier record's own toString.
        return "WbchNodeTaskBO(taskName=" + this.getTaskName() + ", busiMode=" + this.getBusiMode() + ", taskStateStr=" + this.getTaskStateStr() + ", limitDay=" + this.getLimitDay() + ", nodeTaskExtSupplierList=" + this.getNodeTaskExtSupplierList() + ")";
    }
}
