/*
 * Extends WbchScheduleReceiverBO with a string array of task parameters and a deal link string,
 * each exposed through plain accessors. Equality, hashing and text output are computed from these
 * two fields by content, so arrays holding equal elements count as equal.
 */
package com.zenronix.workbench.ability.bo;

import java.util.Arrays;

public class WbchScheduleReceiverReqBO extends WbchScheduleReceiverBO {
    private static final long serialVersionUID = 2023031602566634901L;
    /**
     * 任务执行参数
     */
    private String[] taskParam;
    /**
     * 工单详情链接
     */
    private String scheduleDealLink;

    public String[] getTaskParam(){
        return taskParam;
    }

    public String getScheduleDealLink(){
        return scheduleDealLink;
    }

    public void setTaskParam(String[] taskParam){
        this.taskParam=taskParam;
    }

    public void setScheduleDealLink(String scheduleDealLink){
        this.scheduleDealLink=scheduleDealLink;
    }

    @Override
    public boolean equals( Object o){
        if(o == this ) return true;
        if(!(o instanceof WbchScheduleReceiverReqBO)){
            return false;
        }
        WbchScheduleReceiverReqBO other =(WbchScheduleReceiverReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse this type.
        if(!other.canEqual(this)) {
            return false;
        }
        // deepEquals compares element by element, and two null arrays are equal.
        if(!Arrays.deepEquals(this.getTaskParam() , other.getTaskParam())){
            return false;
        }
        Object this$scheduleDealLink = this.getScheduleDealLink();
        Object other$scheduleDealLink= other.getScheduleDealLink();
        // Two null links are equal; a null and a non-null link are not.
        if(this$scheduleDealLink == null ?other$scheduleDealLink != null :!this$scheduleDealLink.equals(other$scheduleDealLink )){
        return false;}
        return true;
    }

    @Override
    protected boolean canEqual( Object other){
        return other instanceof WbchScheduleReceiverReqBO;
    }

    @Override
    public int hashCode(){
        int PRIME =59;
        int result =1;
        result = result * PRIME + Arrays.deepHashCode(this.getTaskParam());
        Object $scheduleDealLink = this.getScheduleDealLink();
        // A null link adds 43; with both fields null the hash is (1*59+0)*59+43 = 3524.
        result = result * PRIME + ($scheduleDealLink == null?43 : $scheduleDealLink.hashCode());
        return result;
    }

    @Override
    public String toString(){
        // deepToString prints the array's elements rather than its identity hash.
        return "WbchScheduleReceiverReqBO(taskParam=" + Arrays.deepToString(this.getTaskParam()) + ", scheduleDealLink=" + this.getScheduleDealLink() + ")";
    }



}
