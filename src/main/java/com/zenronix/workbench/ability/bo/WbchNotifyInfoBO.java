/*
 * Holds one notification record as a mutable, serializable bean: its ids and content, receiver,
 * channel, state, distribution mode, owning org, linked task, creator, create and read times with
 * start and end bounds, and five ext strings. Each of the 35 fields is reached only through its
 * own getter and setter, with no checks, defaults or derived values. A coded field and its Str
 * text are therefore kept in step by callers alone. equals, hashCode and toString each read every
 * field through the getters, in one order, so equality is full value equality and any field change
 * alters the hash.
 */
package com.zenronix.workbench.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null until a setter fills it.
 */
public class WbchNotifyInfoBO implements Serializable {
    /**
     * Kept fixed so that streams written earlier still deserialize after compatible field
     * additions, which arrive as null; changing this number makes earlier streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2023021081599969903L;


    /**
     * 通知ID
     */
    private Long notifyId;

    /**
     * 通知内容
     */
    private String notifyDetail;

    /**
     * 接收人id
     */
    private String receiverId;

    /**
     * 接收人名称
     */
    private String receiverName;

    /**
     * 接收人账号
     */
    private String receiverAccount;

    /**
     * 通知渠道
     */
    private Integer notifyChannel;

    /**
     * 通知渠道
     */
    private String notifyChannelStr;

    /**
     * 创建时间
     */
    private Date createTime;


    /**
     * Nothing links this bound to createTime or to createTimeEnd: the class never checks that
     * start precedes end or that createTime lies between them, and either bound may be null.
     */
    private Date createTimeStart;

    private Date createTimeEnd;
    /**
     * 读取时间
     */
    private Date readTime;

    /**
     * Like the create-time bounds, this pair is stored as given, unordered and nullable, and it
     * takes part in equals and hashCode. Two records that differ only in a bound are therefore
     * unequal.
     */
    private Date readTimeStart;

    private Date readTimeEnd;
    /**
     * 处理天数
     */
    private BigDecimal dealDay;
    /**
     * 通知归属机构id
     */
    private String notifyOrgId;


    /**
     * 通知归属机构名称
     */
    private String notifyOrgName;


    /**
     * 下发模式
     */
    private String distributionMode;

    /**
     * 下发模式
     */
    private String distributionModeStr;

    /**
     * 对应任务详情id
     */
    private Long notifyTaskId;


    /**
     * 任务名称
     */
    private String notifyTaskName;


    /**
     * 任务编码
     */
    private String notifyTaskCode;

    /**
     * 通知状态
     */
    private Integer notifyState;


    /**
     * 通知状态
     */
    private String notifyStateStr;


    /**
     * Stored with no format check and compared with String.equals, so a difference only in case or
     * surrounding spaces makes two records unequal.
     */
    private String notifyCode;

    private Long relationId;
    /**
     * 任务短链对应消息id
     */
    private Long messageId;


    /**
     * 通知创建人
     */
    private String createUserName;


    /**
     * 通知创建人id
     */
    private String createUserId;
    /**
     * 此用户未被赋权的通知内容
     */
    private String noLinkNotifyDetail;


    /**
     * The five ext fields get no meaning in this class, yet each one counts in equals, hashCode
     * and toString, so setting any of them changes equality.
     */
    private String ext1;

    private String ext2;

    private String ext3;

    private String ext4;

    private String ext5;


    /**
     * Boxed Integer, so it can be null and unboxing a null value throws NullPointerException;
     * equals compares it with Integer.equals, so equal values match even outside the small cached
     * range.
     */
    private Integer resource;

    public Long getNotifyId() {
        return notifyId;
    }

    public String getNotifyDetail() {
        return notifyDetail;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public Integer getNotifyChannel() {
        return notifyChannel;
    }

    public String getNotifyChannelStr() {
        return notifyChannelStr;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that calls setTime on the result
     * changes this object, its hash and its equality.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getReadTime() {
        return readTime;
    }

    public Date getReadTimeStart() {
        return readTimeStart;
    }

    public Date getReadTimeEnd() {
        return readTimeEnd;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference lets no caller change this
     * object through it.
     */
    public BigDecimal getDealDay() {
        return dealDay;
    }

    public String getNotifyOrgId() {
        return notifyOrgId;
    }

    public String getNotifyOrgName() {
        return notifyOrgName;
    }

    public String getDistributionMode() {
        return distributionMode;
    }

    public String getDistributionModeStr() {
        return distributionModeStr;
    }

    public Long getNotifyTaskId() {
        return notifyTaskId;
    }

    public String getNotifyTaskName() {
        return notifyTaskName;
    }

    public String getNotifyTaskCode() {
        return notifyTaskCode;
    }

    public Integer getNotifyState() {
        return notifyState;
    }

    public String getNotifyStateStr() {
        return notifyStateStr;
    }

    public String getNotifyCode() {
        return notifyCode;
    }

    public Long getRelationId() {
        return relationId;
    }

    public Long getMessageId() {
        return messageId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getNoLinkNotifyDetail() {
        return noLinkNotifyDetail;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public Integer getResource() {
        return resource;
    }

    /**
     * Like every setter here, it stores the argument unchecked, null included; final only stops
     * the parameter from being reassigned inside the method.
     */
    public void setNotifyId(final Long notifyId) {
        this.notifyId = notifyId;
    }

    public void setNotifyDetail(final String notifyDetail) {
        this.notifyDetail = notifyDetail;
    }

    public void setReceiverId(final String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(final String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverAccount(final String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    /**
     * Leaves notifyChannelStr as it was; a caller that changes the code sets the text as well, or
     * the pair disagrees. Both fields still count separately in equals.
     */
    public void setNotifyChannel(final Integer notifyChannel) {
        this.notifyChannel = notifyChannel;
    }

    public void setNotifyChannelStr(final String notifyChannelStr) {
        this.notifyChannelStr = notifyChannelStr;
    }

    /**
     * Keeps the caller's Date reference, so a later setTime on that Date by the caller shows
     * through here too, and through the hash.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setReadTime(final Date readTime) {
        this.readTime = readTime;
    }

    public void setReadTimeStart(final Date readTimeStart) {
        this.readTimeStart = readTimeStart;
    }

    public void setReadTimeEnd(final Date readTimeEnd) {
        this.readTimeEnd = readTimeEnd;
    }

    /**
     * The scale is kept as given: 2.0 and 2.00 stay distinct values, and that difference later
     * shows in equals and hashCode.
     */
    public void setDealDay(final BigDecimal dealDay) {
        this.dealDay = dealDay;
    }

    public void setNotifyOrgId(final String notifyOrgId) {
        this.notifyOrgId = notifyOrgId;
    }

    public void setNotifyOrgName(final String notifyOrgName) {
        this.notifyOrgName = notifyOrgName;
    }

    /**
     * Like the channel and state setters, it does not touch the matching Str field; nothing in
     * this class turns a mode into its text.
     */
    public void setDistributionMode(final String distributionMode) {
        this.distributionMode = distributionMode;
    }

    public void setDistributionModeStr(final String distributionModeStr) {
        this.distributionModeStr = distributionModeStr;
    }

    public void setNotifyTaskId(final Long notifyTaskId) {
        this.notifyTaskId = notifyTaskId;
    }

    public void setNotifyTaskName(final String notifyTaskName) {
        this.notifyTaskName = notifyTaskName;
    }

    public void setNotifyTaskCode(final String notifyTaskCode) {
        this.notifyTaskCode = notifyTaskCode;
    }

    /**
     * Changes only the numeric state; notifyStateStr keeps its old text until it is set
     * separately.
     */
    public void setNotifyState(final Integer notifyState) {
        this.notifyState = notifyState;
    }

    public void setNotifyStateStr(final String notifyStateStr) {
        this.notifyStateStr = notifyStateStr;
    }

    public void setNotifyCode(final String notifyCode) {
        this.notifyCode = notifyCode;
    }

    public void setRelationId(final Long relationId) {
        this.relationId = relationId;
    }

    public void setMessageId(final Long messageId) {
        this.messageId = messageId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Independent of notifyDetail: nothing here derives either text from the other, and the two
     * are compared as separate fields.
     */
    public void setNoLinkNotifyDetail(final String noLinkNotifyDetail) {
        this.noLinkNotifyDetail = noLinkNotifyDetail;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(final String ext5) {
        this.ext5 = ext5;
    }

    public void setResource(final Integer resource) {
        this.resource = resource;
    }

    /**
     * Two instances are equal only when all 35 fields match pairwise, with null equal to null.
     * Each value is read through its getter, so a subclass that overrides a getter changes what is
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference means equal without reading any field.
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof WbchNotifyInfoBO)) return false;
        final WbchNotifyInfoBO other = (WbchNotifyInfoBO) o;
        // Asks the other object whether it accepts this one, which keeps the result symmetric. A
        // subclass whose canEqual requires its own type makes base.equals(sub) false, matching
        // sub.equals(base).
        if (!other.canEqual(this)) return false;
        final Object this$notifyId = this.getNotifyId();
        final Object other$notifyId = other.getNotifyId();
        // Null-safe comparison used for every field. When both are null the check passes, when
        // exactly one is null it fails, and otherwise the value's own equals decides. So notifyId
        // 7 against null returns false, and null against null moves on.
        if (this$notifyId == null ? other$notifyId != null : !this$notifyId.equals(other$notifyId)) return false;
        final Object this$notifyDetail = this.getNotifyDetail();
        final Object other$notifyDetail = other.getNotifyDetail();
        if (this$notifyDetail == null ? other$notifyDetail != null : !this$notifyDetail.equals(other$notifyDetail))
            return false;
        final Object this$receiverId = this.getReceiverId();
        final Object other$receiverId = other.getReceiverId();
        if (this$receiverId == null ? other$receiverId != null : !this$receiverId.equals(other$receiverId))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$receiverAccount = this.getReceiverAccount();
        final Object other$receiverAccount = other.getReceiverAccount();
        if (this$receiverAccount == null ? other$receiverAccount != null : !this$receiverAccount.equals(other$receiverAccount))
            return false;
        final Object this$notifyChannel = this.getNotifyChannel();
        final Object other$notifyChannel = other.getNotifyChannel();
        if (this$notifyChannel == null ? other$notifyChannel != null : !this$notifyChannel.equals(other$notifyChannel))
            return false;
        final Object this$notifyChannelStr = this.getNotifyChannelStr();
        final Object other$notifyChannelStr = other.getNotifyChannelStr();
        if (this$notifyChannelStr == null ? other$notifyChannelStr != null : !this$notifyChannelStr.equals(other$notifyChannelStr))
            return false;
        // Date.equals compares the millisecond values from getTime, so two separate Date objects
        // for the same instant count as equal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$readTime = this.getReadTime();
        final Object other$readTime = other.getReadTime();
        if (this$readTime == null ? other$readTime != null : !this$readTime.equals(other$readTime)) return false;
        final Object this$readTimeStart = this.getReadTimeStart();
        final Object other$readTimeStart = other.getReadTimeStart();
        if (this$readTimeStart == null ? other$readTimeStart != null : !this$readTimeStart.equals(other$readTimeStart))
            return false;
        final Object this$readTimeEnd = this.getReadTimeEnd();
        final Object other$readTimeEnd = other.getReadTimeEnd();
        if (this$readTimeEnd == null ? other$readTimeEnd != null : !this$readTimeEnd.equals(other$readTimeEnd))
            return false;
        // BigDecimal.equals takes scale into account: dealDay 2.0 against 2.00 returns false here
        // even though compareTo would report them equal.
        final Object this$dealDay = this.getDealDay();
        final Object other$dealDay = other.getDealDay();
        if (this$dealDay == null ? other$dealDay != null : !this$dealDay.equals(other$dealDay)) return false;
        final Object this$notifyOrgId = this.getNotifyOrgId();
        final Object other$notifyOrgId = other.getNotifyOrgId();
        if (this$notifyOrgId == null ? other$notifyOrgId != null : !this$notifyOrgId.equals(other$notifyOrgId))
            return false;
        final Object this$notifyOrgName = this.getNotifyOrgName();
        final Object other$notifyOrgName = other.getNotifyOrgName();
        if (this$notifyOrgName == null ? other$notifyOrgName != null : !this$notifyOrgName.equals(other$notifyOrgName))
            return false;
        final Object this$distributionMode = this.getDistributionMode();
        final Object other$distributionMode = other.getDistributionMode();
        if (this$distributionMode == null ? other$distributionMode != null : !this$distributionMode.equals(other$distributionMode))
            return false;
        final Object this$distributionModeStr = this.getDistributionModeStr();
        final Object other$distributionModeStr = other.getDistributionModeStr();
        if (this$distributionModeStr == null ? other$distributionModeStr != null : !this$distributionModeStr.equals(other$distributionModeStr))
            return false;
        final Object this$notifyTaskId = this.getNotifyTaskId();
        final Object other$notifyTaskId = other.getNotifyTaskId();
        if (this$notifyTaskId == null ? other$notifyTaskId != null : !this$notifyTaskId.equals(other$notifyTaskId))
            return false;
        final Object this$notifyTaskName = this.getNotifyTaskName();
        final Object other$notifyTaskName = other.getNotifyTaskName();
        if (this$notifyTaskName == null ? other$notifyTaskName != null : !this$notifyTaskName.equals(other$notifyTaskName))
            return false;
        final Object this$notifyTaskCode = this.getNotifyTaskCode();
        final Object other$notifyTaskCode = other.getNotifyTaskCode();
        if (this$notifyTaskCode == null ? other$notifyTaskCode != null : !this$notifyTaskCode.equals(other$notifyTaskCode))
            return false;
        final Object this$notifyState = this.getNotifyState();
        final Object other$notifyState = other.getNotifyState();
        if (this$notifyState == null ? other$notifyState != null : !this$notifyState.equals(other$notifyState))
            return false;
        final Object this$notifyStateStr = this.getNotifyStateStr();
        final Object other$notifyStateStr = other.getNotifyStateStr();
        if (this$notifyStateStr == null ? other$notifyStateStr != null : !this$notifyStateStr.equals(other$notifyStateStr))
            return false;
        final Object this$notifyCode = this.getNotifyCode();
        final Object other$notifyCode = other.getNotifyCode();
        if (this$notifyCode == null ? other$notifyCode != null : !this$notifyCode.equals(other$notifyCode))
            return false;
        final Object this$relationId = this.getRelationId();
        final Object other$relationId = other.getRelationId();
        if (this$relationId == null ? other$relationId != null : !this$relationId.equals(other$relationId))
            return false;
        final Object this$messageId = this.getMessageId();
        final Object other$messageId = other.getMessageId();
        if (this$messageId == null ? other$messageId != null : !this$messageId.equals(other$messageId)) return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$noLinkNotifyDetail = this.getNoLinkNotifyDetail();
        final Object other$noLinkNotifyDetail = other.getNoLinkNotifyDetail();
        if (this$noLinkNotifyDetail == null ? other$noLinkNotifyDetail != null : !this$noLinkNotifyDetail.equals(other$noLinkNotifyDetail))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$ext5 = this.getExt5();
        final Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) return false;
        final Object this$resource = this.getResource();
        final Object other$resource = other.getResource();
        if (this$resource == null ? other$resource != null : !this$resource.equals(other$resource)) return false;
        // Reached only after every field has matched; any field added later needs its own check
        // above, or records that differ only in it compare equal.
        return true;
    }

    /**
     * Returns true for any WbchNotifyInfoBO, subclasses included; a subclass that adds fields to
     * equals overrides this to narrow it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WbchNotifyInfoBO;
    }

    /**
     * Mixes the same fields, in the same order as equals, so equal objects always get equal
     * hashes. Because all the fields are mutable, changing one while the object is a key in a
     * hash-based collection leaves it under the old hash and it can no longer be found.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the order of fields affects the result.
        final int PRIME = 59;
        // Starting at 1 rather than 0 lets leading null fields still move the result.
        int result = 1;
        final Object $notifyId = this.getNotifyId();
        // A null field adds the constant 43. With notifyId null the result becomes 1*59+43 = 102;
        // with notifyDetail also null it becomes 102*59+43 = 6061.
        result = result * PRIME + ($notifyId == null ? 43 : $notifyId.hashCode());
        final Object $notifyDetail = this.getNotifyDetail();
        result = result * PRIME + ($notifyDetail == null ? 43 : $notifyDetail.hashCode());
        final Object $receiverId = this.getReceiverId();
        result = result * PRIME + ($receiverId == null ? 43 : $receiverId.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $receiverAccount = this.getReceiverAccount();
        result = result * PRIME + ($receiverAccount == null ? 43 : $receiverAccount.hashCode());
        final Object $notifyChannel = this.getNotifyChannel();
        result = result * PRIME + ($notifyChannel == null ? 43 : $notifyChannel.hashCode());
        final Object $notifyChannelStr = this.getNotifyChannelStr();
        result = result * PRIME + ($notifyChannelStr == null ? 43 : $notifyChannelStr.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $readTime = this.getReadTime();
        result = result * PRIME + ($readTime == null ? 43 : $readTime.hashCode());
        final Object $readTimeStart = this.getReadTimeStart();
        result = result * PRIME + ($readTimeStart == null ? 43 : $readTimeStart.hashCode());
        final Object $readTimeEnd = this.getReadTimeEnd();
        result = result * PRIME + ($readTimeEnd == null ? 43 : $readTimeEnd.hashCode());
        final Object $dealDay = this.getDealDay();
        // BigDecimal.hashCode also depends on scale, so 2.0 and 2.00 hash differently, which stays
        // consistent with equals above.
        result = result * PRIME + ($dealDay == null ? 43 : $dealDay.hashCode());
        final Object $notifyOrgId = this.getNotifyOrgId();
        result = result * PRIME + ($notifyOrgId == null ? 43 : $notifyOrgId.hashCode());
        final Object $notifyOrgName = this.getNotifyOrgName();
        result = result * PRIME + ($notifyOrgName == null ? 43 : $notifyOrgName.hashCode());
        final Object $distributionMode = this.getDistributionMode();
        result = result * PRIME + ($distributionMode == null ? 43 : $distributionMode.hashCode());
        final Object $distributionModeStr = this.getDistributionModeStr();
        result = result * PRIME + ($distributionModeStr == null ? 43 : $distributionModeStr.hashCode());
        final Object $notifyTaskId = this.getNotifyTaskId();
        result = result * PRIME + ($notifyTaskId == null ? 43 : $notifyTaskId.hashCode());
        final Object $notifyTaskName = this.getNotifyTaskName();
        result = result * PRIME + ($notifyTaskName == null ? 43 : $notifyTaskName.hashCode());
        final Object $notifyTaskCode = this.getNotifyTaskCode();
        result = result * PRIME + ($notifyTaskCode == null ? 43 : $notifyTaskCode.hashCode());
        final Object $notifyState = this.getNotifyState();
        result = result * PRIME + ($notifyState == null ? 43 : $notifyState.hashCode());
        final Object $notifyStateStr = this.getNotifyStateStr();
        result = result * PRIME + ($notifyStateStr == null ? 43 : $notifyStateStr.hashCode());
        final Object $notifyCode = this.getNotifyCode();
        result = result * PRIME + ($notifyCode == null ? 43 : $notifyCode.hashCode());
        final Object $relationId = this.getRelationId();
        result = result * PRIME + ($relationId == null ? 43 : $relationId.hashCode());
        final Object $messageId = this.getMessageId();
        result = result * PRIME + ($messageId == null ? 43 : $messageId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $noLinkNotifyDetail = this.getNoLinkNotifyDetail();
        result = result * PRIME + ($noLinkNotifyDetail == null ? 43 : $noLinkNotifyDetail.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $ext5 = this.getExt5();
        result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
        final Object $resource = this.getResource();
        result = result * PRIME + ($resource == null ? 43 : $resource.hashCode());
        // Int arithmetic wraps silently across the 35 steps, so the result may be negative; only
        // equal hashes for equal objects matter, and wrapping keeps that.
        return result;
    }

    /**
     * Lists every field by name, in declaration order, through the getters, so the full
     * notifyDetail and noLinkNotifyDetail texts appear in any log line that prints this object.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null and formats each Date with
        // Date.toString, in the JVM default time zone.
        return "WbchNotifyInfoBO(notifyId=" + this.getNotifyId() + ", notifyDetail=" + this.getNotifyDetail() + ", receiverId=" + this.getReceiverId() + ", receiverName=" + this.getReceiverName() + ", receiverAccount=" + this.getReceiverAccount() + ", notifyChannel=" + this.getNotifyChannel() + ", notifyChannelStr=" + this.getNotifyChannelStr() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", readTime=" + this.getReadTime() + ", readTimeStart=" + this.getReadTimeStart() + ", readTimeEnd=" + this.getReadTimeEnd() + ", dealDay=" + this.getDealDay() + ", notifyOrgId=" + this.getNotifyOrgId() + ", notifyOrgName=" + this.getNotifyOrgName() + ", distributionMode=" + this.getDistributionMode() + ", distributionModeStr=" + this.getDistributionModeStr() + ", notifyTaskId=" + this.getNotifyTaskId() + ", notifyTaskName=" + this.getNotifyTaskName() + ", notifyTaskCode=" + this.getNotifyTaskCode() + ", notifyState=" + this.getNotifyState() + ", notifyStateStr=" + this.getNotifyStateStr() + ", notifyCode=" + this.getNotifyCode() + ", relationId=" + this.getRelationId() + ", messageId=" + this.getMessageId() + ", createUserName=" + this.getCreateUserName() + ", createUserId=" + this.getCreateUserId() + ", noLinkNotifyDetail=" + this.getNoLinkNotifyDetail() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", resource=" + this.getResource() + ")";
    }
}
