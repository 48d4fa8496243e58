/*
 * Holds a flat set of values for updating schedule entries: a single task id and an id list, node
 * fields, initiator and receiver list, object and link fields, purchase-side numbers and names,
 * order fields, a menu route, a schedule id and a list of deal-info entries. Callers fill it
 * through setters and read it through getters. Nothing is validated or defaulted here, and the
 * class gives its fields no initial values. equals, hashCode and toString are all built from the
 * getters of the fields declared in this class, in one fixed order, and the two String arrays are
 * handled by content through the Arrays.deep* methods.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchReqBaseBO;

import java.util.Arrays;
import java.util.List;

public class WbchScheduleInfoUpdateReqBO extends WbchReqBaseBO {
    /**
     * When instances go through Java serialization, this fixed value is the version checked on
     * read. Changing it makes previously written instances fail to deserialize.
     */
    private static final long serialVersionUID = 2023021681599969901L;
    /**
     * Single id kept alongside scheduleTaskIdList. Neither is derived from the other, so setting
     * one leaves the other as it was.
     */
    private Long scheduleTaskId;
    //[业务字段]代办事项id集合
    private List<Long> scheduleTaskIdList;
    private Long nodeId;
    private String nodeCode;
    /**
     * Held as an array, so equals, hashCode and toString use Arrays.deepEquals, deepHashCode and
     * deepToString to work on its elements. A plain equals on an array would compare only
     * identity.
     */
    private String[] taskParam;
    private String scheduleInitiator;
    private String scheduleInitiatorId;
    /**
     * Compared with List.equals, which is order-sensitive and relies on WbchScheduleReceiverBO's
     * own equals. The same receivers in a different order make two instances unequal.
     */
    private List<WbchScheduleReceiverBO> scheduleReceiverList;
    private String objId;
    private String objCode;
    private String scheduleDealLink;
    /**
     * Boxed, so null is a distinct state from every number. equals compares it with Integer.equals
     * rather than ==, so matching values outside the small cached range (-128 to 127) still count
     * as equal.
     */
    private Integer scheduleState;
    private String purNo;
    private String purName;
    private String supNo;
    private String supName;
    private String proNo;
    private String proName;
    private String purchaseOrderCode;
    /**
     * Second array field, treated exactly like taskParam in equals, hashCode and toString.
     */
    private String[] purchaseTaskParam;
    private String purchaseScheduleDealLink;
    private String resource;
    private String approveResult;
    private String orderId;
    /**
     * Boxed Long that may be null. A caller unboxing it to long while unset gets a
     * NullPointerException.
     */
    private Long orderCount;
    //跳转菜单
    private String menuRoute;
    private Long scheduleId;
    /**
     * Compared with List.equals, so element order matters and the result depends on
     * WbchScheduleInfoDealInfoBO's equals.
     */
    private List<WbchScheduleInfoDealInfoBO> dealInfoList;
    public Long getScheduleTaskId() {
        return scheduleTaskId;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * object and alter its hashCode, which matters if the object is already a key in a hash-based
     * collection.
     */
    public List<Long> getScheduleTaskIdList() {
        return scheduleTaskIdList;
    }

    public Long getNodeId() {
        return nodeId;
    }
    public String getNodeCode() {
        return nodeCode;
    }
    /**
     * Returns the array itself, so writing into an element changes this object's state and its
     * hash.
     */
    public String[] getTaskParam() {
        return taskParam;
    }
    public String getScheduleInitiator() {
        return scheduleInitiator;
    }
    public String getScheduleInitiatorId() {
        return scheduleInitiatorId;
    }
    public List<WbchScheduleReceiverBO> getScheduleReceiverList() {
        return scheduleReceiverList;
    }
    public String getObjId() {
        return objId;
    }
    public String getObjCode() {
        return objCode;
    }
    public String getScheduleDealLink() {
        return scheduleDealLink;
    }
    public Integer getScheduleState() {
        return scheduleState;
    }
    public String getPurNo() {
        return purNo;
    }
    public String getPurName() {
        return purName;
    }
    public String getSupNo() {
        return supNo;
    }
    @Override
    public String getSupName() {
        return supName;
    }
    public String getProNo() {
        return proNo;
    }
    public String getProName() {
        return proName;
    }
    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }
    public String[] getPurchaseTaskParam() {
        return purchaseTaskParam;
    }
    public String getPurchaseScheduleDealLink() {
        return purchaseScheduleDealLink;
    }
    public String getResource() {
        return resource;
    }
    public String getApproveResult() {
        return approveResult;
    }
    public String getOrderId() {
        return orderId;
    }
    public Long getOrderCount() {
        return orderCount;
    }
    public String getMenuRoute() {
        return menuRoute;
    }
    public Long getScheduleId() {
        return scheduleId;
    }
    public List<WbchScheduleInfoDealInfoBO> getDealInfoList() {
        return dealInfoList;
    }

    /**
     * Stores the value as given. null is accepted and simply clears the id.
     */
    public void setScheduleTaskId(Long scheduleTaskId) {
        this.scheduleTaskId = scheduleTaskId;
    }

    public void setScheduleTaskIdList(List<Long> scheduleTaskIdList) {
        this.scheduleTaskIdList = scheduleTaskIdList;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    /**
     * Keeps the caller's array reference without copying. Later writes into that array by the
     * caller are visible here.
     */
    public void setTaskParam(String[] taskParam) {
        this.taskParam = taskParam;
    }

    public void setScheduleInitiator(String scheduleInitiator) {
        this.scheduleInitiator = scheduleInitiator;
    }

    public void setScheduleInitiatorId(String scheduleInitiatorId) {
        this.scheduleInitiatorId = scheduleInitiatorId;
    }

    public void setScheduleReceiverList(List<WbchScheduleReceiverBO> scheduleReceiverList) {
        this.scheduleReceiverList = scheduleReceiverList;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjCode(String objCode) {
        this.objCode = objCode;
    }

    public void setScheduleDealLink(String scheduleDealLink) {
        this.scheduleDealLink = scheduleDealLink;
    }

    public void setScheduleState(Integer scheduleState) {
        this.scheduleState = scheduleState;
    }

    public void setPurNo(String purNo) {
        this.purNo = purNo;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public void setSupNo(String supNo) {
        this.supNo = supNo;
    }

    @Override
    public void setSupName(String supName) {
        this.supName = supName;
    }

    public void setProNo(String proNo) {
        this.proNo = proNo;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public void setPurchaseTaskParam(String[] purchaseTaskParam) {
        this.purchaseTaskParam = purchaseTaskParam;
    }

    public void setPurchaseScheduleDealLink(String purchaseScheduleDealLink) {
        this.purchaseScheduleDealLink = purchaseScheduleDealLink;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderCount(Long orderCount) {
        this.orderCount = orderCount;
    }

    public void setMenuRoute(String menuRoute) {
        this.menuRoute = menuRoute;
    }

    public void setScheduleId(Long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setDealInfoList(List<WbchScheduleInfoDealInfoBO> dealInfoList) {
        this.dealInfoList = dealInfoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WbchScheduleInfoUpdateReqBO)) return false;
        final WbchScheduleInfoUpdateReqBO other = (WbchScheduleInfoUpdateReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject plain instances makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual(this)) return false;
        final Object this$scheduleTaskId = this.getScheduleTaskId();
        final Object other$scheduleTaskId = other.getScheduleTaskId();
        if (this$scheduleTaskId == null ? other$scheduleTaskId != null : !this$scheduleTaskId.equals(other$scheduleTaskId))
            return false;
        final Object this$scheduleTaskIdList = this.getScheduleTaskIdList();
        final Object other$scheduleTaskIdList = other.getScheduleTaskIdList();
        if (this$scheduleTaskIdList == null ? other$scheduleTaskIdList != null : !this$scheduleTaskIdList.equals(other$scheduleTaskIdList))
            return false;
        final Object this$nodeId = this.getNodeId();
        final Object other$nodeId = other.getNodeId();
        if (this$nodeId == null ? other$nodeId != null : !this$nodeId.equals(other$nodeId)) return false;
        final Object this$nodeCode = this.getNodeCode();
        final Object other$nodeCode = other.getNodeCode();
        if (this$nodeCode == null ? other$nodeCode != null : !this$nodeCode.equals(other$nodeCode)) return false;
        // Two null arrays are equal, but null versus an empty array is not. Elements are compared
        // pairwise with String.equals, so {"a","b"} equals a separate {"a","b"} array.
        if (!Arrays.deepEquals(this.getTaskParam(), other.getTaskParam())) return false;
        final Object this$scheduleInitiator = this.getScheduleInitiator();
        final Object other$scheduleInitiator = other.getScheduleInitiator();
        if (this$scheduleInitiator == null ? other$scheduleInitiator != null : !this$scheduleInitiator.equals(other$scheduleInitiator))
            return false;
        final Object this$scheduleInitiatorId = this.getScheduleInitiatorId();
        final Object other$scheduleInitiatorId = other.getScheduleInitiatorId();
        if (this$scheduleInitiatorId == null ? other$scheduleInitiatorId != null : !this$scheduleInitiatorId.equals(other$scheduleInitiatorId))
            return false;
        final Object this$scheduleReceiverList = this.getScheduleReceiverList();
        final Object other$scheduleReceiverList = other.getScheduleReceiverList();
        if (this$scheduleReceiverList == null ? other$scheduleReceiverList != null : !this$scheduleReceiverList.equals(other$scheduleReceiverList))
            return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objCode = this.getObjCode();
        final Object other$objCode = other.getObjCode();
        if (this$objCode == null ? other$objCode != null : !this$objCode.equals(other$objCode)) return false;
        final Object this$scheduleDealLink = this.getScheduleDealLink();
        final Object other$scheduleDealLink = other.getScheduleDealLink();
        if (this$scheduleDealLink == null ? other$scheduleDealLink != null : !this$scheduleDealLink.equals(other$scheduleDealLink))
            return false;
        final Object this$scheduleState = this.getScheduleState();
        final Object other$scheduleState = other.getScheduleState();
        if (this$scheduleState == null ? other$scheduleState != null : !this$scheduleState.equals(other$scheduleState))
            return false;
        final Object this$purNo = this.getPurNo();
        final Object other$purNo = other.getPurNo();
        if (this$purNo == null ? other$purNo != null : !this$purNo.equals(other$purNo)) return false;
        final Object this$purName = this.getPurName();
        final Object other$purName = other.getPurName();
        if (this$purName == null ? other$purName != null : !this$purName.equals(other$purName)) return false;
        final Object this$supNo = this.getSupNo();
        final Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
        final Object this$proNo = this.getProNo();
        final Object other$proNo = other.getProNo();
        if (this$proNo == null ? other$proNo != null : !this$proNo.equals(other$proNo)) return false;
        final Object this$proName = this.getProName();
        final Object other$proName = other.getProName();
        if (this$proName == null ? other$proName != null : !this$proName.equals(other$proName)) return false;
        final Object this$purchaseOrderCode = this.getPurchaseOrderCode();
        final Object other$purchaseOrderCode = other.getPurchaseOrderCode();
        if (this$purchaseOrderCode == null ? other$purchaseOrderCode != null : !this$purchaseOrderCode.equals(other$purchaseOrderCode))
            return false;
        if (!Arrays.deepEquals(this.getPurchaseTaskParam(), other.getPurchaseTaskParam())) return false;
        final Object this$purchaseScheduleDealLink = this.getPurchaseScheduleDealLink();
        final Object other$purchaseScheduleDealLink = other.getPurchaseScheduleDealLink();
        if (this$purchaseScheduleDealLink == null ? other$purchaseScheduleDealLink != null : !this$purchaseScheduleDealLink.equals(other$purchaseScheduleDealLink))
            return false;
        final Object this$resource = this.getResource();
        final Object other$resource = other.getResource();
        if (this$resource == null ? other$resource != null : !this$resource.equals(other$resource)) return false;
        final Object this$approveResult = this.getApproveResult();
        final Object other$approveResult = other.getApproveResult();
        if (this$approveResult == null ? other$approveResult != null : !this$approveResult.equals(other$approveResult))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        if (this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount))
            return false;
        final Object this$menuRoute = this.getMenuRoute();
        final Object other$menuRoute = other.getMenuRoute();
        if (this$menuRoute == null ? other$menuRoute != null : !this$menuRoute.equals(other$menuRoute)) return false;
        final Object this$scheduleId = this.getScheduleId();
        final Object other$scheduleId = other.getScheduleId();
        if (this$scheduleId == null ? other$scheduleId != null : !this$scheduleId.equals(other$scheduleId))
            return false;
        final Object this$dealInfoList = this.getDealInfoList();
        final Object other$dealInfoList = other.getDealInfoList();
        if (this$dealInfoList == null ? other$dealInfoList != null : !this$dealInfoList.equals(other$dealInfoList))
            return false;
        // Reached only when every field declared in this class matched.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass adding its own fields would
     * override this to narrow the match.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WbchScheduleInfoUpdateReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $scheduleTaskId = this.getScheduleTaskId();
        // Example: with scheduleTaskId = 5L, Long.hashCode gives 5, so result becomes 1*59+5 = 64.
        // If it is null, result becomes 1*59+43 = 102.
        result = result * PRIME + ($scheduleTaskId == null ? 43 : $scheduleTaskId.hashCode());
        final Object $scheduleTaskIdList = this.getScheduleTaskIdList();
        result = result * PRIME + ($scheduleTaskIdList == null ? 43 : $scheduleTaskIdList.hashCode());
        final Object $nodeId = this.getNodeId();
        result = result * PRIME + ($nodeId == null ? 43 : $nodeId.hashCode());
        final Object $nodeCode = this.getNodeCode();
        result = result * PRIME + ($nodeCode == null ? 43 : $nodeCode.hashCode());
        // Arrays.deepHashCode gives 0 for a null array and 1 for an empty one, not 43. This keeps
        // null and empty apart, just as equals does.
        result = result * PRIME + Arrays.deepHashCode(this.getTaskParam());
        final Object $scheduleInitiator = this.getScheduleInitiator();
        result = result * PRIME + ($scheduleInitiator == null ? 43 : $scheduleInitiator.hashCode());
        final Object $scheduleInitiatorId = this.getScheduleInitiatorId();
        result = result * PRIME + ($scheduleInitiatorId == null ? 43 : $scheduleInitiatorId.hashCode());
        final Object $scheduleReceiverList = this.getScheduleReceiverList();
        result = result * PRIME + ($scheduleReceiverList == null ? 43 : $scheduleReceiverList.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objCode = this.getObjCode();
        result = result * PRIME + ($objCode == null ? 43 : $objCode.hashCode());
        final Object $scheduleDealLink = this.getScheduleDealLink();
        result = result * PRIME + ($scheduleDealLink == null ? 43 : $scheduleDealLink.hashCode());
        final Object $scheduleState = this.getScheduleState();
        result = result * PRIME + ($scheduleState == null ? 43 : $scheduleState.hashCode());
        final Object $purNo = this.getPurNo();
        result = result * PRIME + ($purNo == null ? 43 : $purNo.hashCode());
        final Object $purName = this.getPurName();
        result = result * PRIME + ($purName == null ? 43 : $purName.hashCode());
        final Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        final Object $proNo = this.getProNo();
        result = result * PRIME + ($proNo == null ? 43 : $proNo.hashCode());
        final Object $proName = this.getProName();
        result = result * PRIME + ($proName == null ? 43 : $proName.hashCode());
        final Object $purchaseOrderCode = this.getPurchaseOrderCode();
        result = result * PRIME + ($purchaseOrderCode == null ? 43 : $purchaseOrderCode.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getPurchaseTaskParam());
        final Object $purchaseScheduleDealLink = this.getPurchaseScheduleDealLink();
        result = result * PRIME + ($purchaseScheduleDealLink == null ? 43 : $purchaseScheduleDealLink.hashCode());
        final Object $resource = this.getResource();
        result = result * PRIME + ($resource == null ? 43 : $resource.hashCode());
        final Object $approveResult = this.getApproveResult();
        result = result * PRIME + ($approveResult == null ? 43 : $approveResult.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCount = this.getOrderCount();
        result = result * PRIME + ($orderCount == null ? 43 : $orderCount.hashCode());
        final Object $menuRoute = this.getMenuRoute();
        result = result * PRIME + ($menuRoute == null ? 43 : $menuRoute.hashCode());
        final Object $scheduleId = this.getScheduleId();
        result = result * PRIME + ($scheduleId == null ? 43 : $scheduleId.hashCode());
        final Object $dealInfoList = this.getDealInfoList();
        result = result * PRIME + ($dealInfoList == null ? 43 : $dealInfoList.hashCode());
        // The int arithmetic wraps on overflow without error, which is acceptable for a hash
        // value.
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields in the same order as equals. Arrays appear by content, for example [a,
        // b] rather than an identity string. Lists use their elements' toString, and null fields
        // print as null.
        return "WbchScheduleInfoUpdateReqBO(scheduleTaskId=" + this.getScheduleTaskId() + ", scheduleTaskIdList=" + this.getScheduleTaskIdList() + ", nodeId=" + this.getNodeId() + ", nodeCode=" + this.getNodeCode() + ", taskParam=" + Arrays.deepToString(this.getTaskParam()) + ", scheduleInitiator=" + this.getScheduleInitiator() + ", scheduleInitiatorId=" + this.getScheduleInitiatorId() + ", scheduleReceiverList=" + this.getScheduleReceiverList() + ", objId=" + this.getObjId() + ", objCode=" + this.getObjCode() + ", scheduleDealLink=" + this.getScheduleDealLink() + ", scheduleState=" + this.getScheduleState() + ", purNo=" + this.getPurNo() + ", purName=" + this.getPurName() + ", supNo=" + this.getSupNo() + ", supName=" + this.getSupName() + ", proNo=" + this.getProNo() + ", proName=" + this.getProName() + ", purchaseOrderCode=" + this.getPurchaseOrderCode() + ", purchaseTaskParam=" + Arrays.deepToString(this.getPurchaseTaskParam()) + ", purchaseScheduleDealLink=" + this.getPurchaseScheduleDealLink() + ", resource=" + this.getResource() + ", approveResult=" + this.getApproveResult() + ", orderId=" + this.getOrderId() + ", orderCount=" + this.getOrderCount() + ", menuRoute=" + this.getMenuRoute() + ", scheduleId=" + this.getScheduleId() + ", dealInfoList=" + this.getDealInfoList() + ")";
    }
}
