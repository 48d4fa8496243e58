/*
 * Request bean for querying node information, carrying a schedule task ID, node ID, node code,
 * node name and a string flag that marks whether task information should be skipped. It is a
 * mutable, serializable holder with no validation, so any field may be null. equals, hashCode and
 * toString all cover the same five fields in the same order, so two requests with identical field
 * values are interchangeable as map keys or set entries.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;

public class WbchNodeInfoQueryReqBO implements Serializable {

    /**
     * Fixed serial version so serialized requests stay readable while the field set stays
     * compatible; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2023020381599969931L;

    /**
     * 作业实例ID
     */
    private Long scheduleTaskId;

    /**
     * 节点ID
     */
    private Long nodeId;

    /**
     * 节点CODE
     */
    private String nodeCode;

    /**
     * 节点名称
     */
    private String nodeName;

    /**
     * 是否不查询任务信息的标志
     */
    private String noQueryTaskFlag;

    public Long getScheduleTaskId() {
        return scheduleTaskId;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getNodeName() {
        return nodeName;
    }

    /**
     * The flag is kept as a raw String and is never parsed here, so callers decide which values
     * mean "skip task info".
     */
    public String getNoQueryTaskFlag() {
        return noQueryTaskFlag;
    }

    public void setScheduleTaskId(final Long scheduleTaskId) {
        this.scheduleTaskId = scheduleTaskId;
    }

    public void setNodeId(final Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeCode(final String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodeName(final String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNoQueryTaskFlag(final String noQueryTaskFlag) {
        this.noQueryTaskFlag = noQueryTaskFlag;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut first, then a type check, then canEqual from the other side, so a
        // subclass that overrides canEqual is never equal to a plain instance and symmetry holds.
        if (o == this) return true;
        if (!(o instanceof WbchNodeInfoQueryReqBO)) return false;
        final WbchNodeInfoQueryReqBO other = (WbchNodeInfoQueryReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$scheduleTaskId = this.getScheduleTaskId();
        final Object other$scheduleTaskId = other.getScheduleTaskId();
        // Each field compares null only with null, otherwise by the field's own equals, and the
        // first mismatch returns false at once.
        if (this$scheduleTaskId == null ? other$scheduleTaskId != null : !this$scheduleTaskId.equals(other$scheduleTaskId))
            return false;
        final Object this$nodeId = this.getNodeId();
        final Object other$nodeId = other.getNodeId();
        if (this$nodeId == null ? other$nodeId != null : !this$nodeId.equals(other$nodeId)) return false;
        final Object this$nodeCode = this.getNodeCode();
        final Object other$nodeCode = other.getNodeCode();
        if (this$nodeCode == null ? other$nodeCode != null : !this$nodeCode.equals(other$nodeCode)) return false;
        final Object this$nodeName = this.getNodeName();
        final Object other$nodeName = other.getNodeName();
        if (this$nodeName == null ? other$nodeName != null : !this$nodeName.equals(other$nodeName)) return false;
        final Object this$noQueryTaskFlag = this.getNoQueryTaskFlag();
        final Object other$noQueryTaskFlag = other.getNoQueryTaskFlag();
        if (this$noQueryTaskFlag == null ? other$noQueryTaskFlag != null : !this$noQueryTaskFlag.equals(other$noQueryTaskFlag))
            return false;
        return true;
    }

    /**
     * Hook for subclasses: a subclass adding fields must override this together with equals and
     * hashCode to keep equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WbchNodeInfoQueryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $scheduleTaskId = this.getScheduleTaskId();
        // Each field folds in as result*59 plus its hash, or 43 when null; with all five fields
        // null this gives 102, 6061, 357642, 21100921, then 1244954382, and larger values wrap
        // silently on int overflow.
        result = result * PRIME + ($scheduleTaskId == null ? 43 : $scheduleTaskId.hashCode());
        final Object $nodeId = this.getNodeId();
        result = result * PRIME + ($nodeId == null ? 43 : $nodeId.hashCode());
        final Object $nodeCode = this.getNodeCode();
        result = result * PRIME + ($nodeCode == null ? 43 : $nodeCode.hashCode());
        final Object $nodeName = this.getNodeName();
        result = result * PRIME + ($nodeName == null ? 43 : $nodeName.hashCode());
        final Object $noQueryTaskFlag = this.getNoQueryTaskFlag();
        result = result * PRIME + ($noQueryTaskFlag == null ? 43 : $noQueryTaskFlag.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "WbchNodeInfoQueryReqBO(scheduleTaskId=" + this.getScheduleTaskId() + ", nodeId=" + this.getNodeId() + ", nodeCode=" + this.getNodeCode() + ", nodeName=" + this.getNodeName() + ", noQueryTaskFlag=" + this.getNoQueryTaskFlag() + ")";
    }
}
