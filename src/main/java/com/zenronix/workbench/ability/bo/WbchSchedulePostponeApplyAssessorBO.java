/*
 * Holds one assessor entry tied to an apply id: the id, a numeric assessor type, and the
 * assessor's id and name, all set through plain setters with no checks. equals and hashCode use
 * these four fields in the same order, so equal objects hash alike, and toString prints them in
 * that order.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;

public class WbchSchedulePostponeApplyAssessorBO implements Serializable {
    /**
     * Fixed version that Java serialization checks when reading instances back. Changing it makes
     * previously written instances unreadable.
     */
    private static final long serialVersionUID = 2023021481599969903L;
    private Long applyId;
    /**
     * 审核人类型
     */
    private Integer assessorType;

    private String assessorId;
    private String assessorName;

    public Long getApplyId() {
        return applyId;
    }
    public Integer getAssessorType() {
        return assessorType;
    }
    public String getAssessorId() {
        return assessorId;
    }
    public String getAssessorName() {
        return assessorName;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public void setAssessorType(Integer assessorType) {
        this.assessorType = assessorType;
    }

    public void setAssessorId(String assessorId) {
        this.assessorId = assessorId;
    }

    public void setAssessorName(String assessorName) {
        this.assessorName = assessorName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WbchSchedulePostponeApplyAssessorBO)) return false;
        final WbchSchedulePostponeApplyAssessorBO other = (WbchSchedulePostponeApplyAssessorBO) o;
        // The other object's canEqual is consulted so that a subclass narrowing equality stays
        // symmetric with this class.
        if (!other.canEqual(this)) return false;
        final Object this$applyId = this.getApplyId();
        final Object other$applyId = other.getApplyId();
        if (this$applyId == null ? other$applyId != null : !this$applyId.equals(other$applyId)) return false;
        final Object this$assessorType = this.getAssessorType();
        final Object other$assessorType = other.getAssessorType();
        if (this$assessorType == null ? other$assessorType != null : !this$assessorType.equals(other$assessorType))
            return false;
        final Object this$assessorId = this.getAssessorId();
        final Object other$assessorId = other.getAssessorId();
        if (this$assessorId == null ? other$assessorId != null : !this$assessorId.equals(other$assessorId))
            return false;
        final Object this$assessorName = this.getAssessorName();
        final Object other$assessorName = other.getAssessorName();
        if (this$assessorName == null ? other$assessorName != null : !this$assessorName.equals(other$assessorName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WbchSchedulePostponeApplyAssessorBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $applyId = this.getApplyId();
        result = result * PRIME + ($applyId == null ? 43 : $applyId.hashCode());
        final Object $assessorType = this.getAssessorType();
        result = result * PRIME + ($assessorType == null ? 43 : $assessorType.hashCode());
        final Object $assessorId = this.getAssessorId();
        result = result * PRIME + ($assessorId == null ? 43 : $assessorId.hashCode());
        final Object $assessorName = this.getAssessorName();
        result = result * PRIME + ($assessorName == null ? 43 : $assessorName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WbchSchedulePostponeApplyAssessorBO(applyId=" + this.getApplyId() + ", assessorType=" + this.getAssessorType() + ", assessorId=" + this.getAssessorId() + ", assessorName=" + this.getAssessorName() + ")";
    }
}
