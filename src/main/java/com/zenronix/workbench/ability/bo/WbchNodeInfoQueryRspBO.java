/*
 * Response bean carrying the node information list found by a query, on top of whatever
 * WbchRspBaseBO holds. Only the list takes part in equals, hashCode and toString here; the
 * inherited state is not consulted by any of them.
 */
package com.zenronix.workbench.ability.bo;

import com.zenronix.workbench.common.bo.WbchRspBaseBO;

import java.util.List;

public class WbchNodeInfoQueryRspBO extends WbchRspBaseBO {
    private static final long serialVersionUID = 2023020981599969901L;

    /**
     * Stored and returned by reference, so callers changing the list change this response too.
     */
    private List<WbchNodeInfoBO> nodeInfoBOList;

    public List<WbchNodeInfoBO> getNodeInfoBOList() {
        return nodeInfoBOList;
    }

    public void setNodeInfoBOList(final List<WbchNodeInfoBO> nodeInfoBOList) {
        this.nodeInfoBOList = nodeInfoBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WbchNodeInfoQueryRspBO)) return false;
        final WbchNodeInfoQueryRspBO other = (WbchNodeInfoQueryRspBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$nodeInfoBOList = this.getNodeInfoBOList();
        final Object other$nodeInfoBOList = other.getNodeInfoBOList();
        // List equality is element by element and order matters; a null list equals only another
        // null list, never an empty one.
        if (this$nodeInfoBOList == null ? other$nodeInfoBOList != null : !this$nodeInfoBOList.equals(other$nodeInfoBOList))
            return false;
        return true;
    }

    /**
     * Overrides the base class hook so a base-class instance is never equal to this response type.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof WbchNodeInfoQueryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $nodeInfoBOList = this.getNodeInfoBOList();
        // A null list hashes to 1*59+43 = 102.
        result = result * PRIME + ($nodeInfoBOList == null ? 43 : $nodeInfoBOList.hashCode());
        return result;
    }

    public String toString() {
        return "WbchNodeInfoQueryRspBO(nodeInfoBOList=" + this.getNodeInfoBOList() + ")";
    }
}
