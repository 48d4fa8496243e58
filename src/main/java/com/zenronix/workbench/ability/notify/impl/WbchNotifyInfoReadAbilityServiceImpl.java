/*
 * Updates notification read state by two routes. The first hands a workbench request to the notify
 * info business service, which updates either by relation or by explicit IDs. The second takes
 * message bodies from the Ops side and writes read marks straight to the notification table
 * through JDBC, one statement per read recipient.
 */
package com.zenronix.workbench.ability.notify.impl;

import com.zenronix.workbench.ability.bo.OpsMessageRecipientBO;
import com.zenronix.workbench.ability.bo.OpsNotifyInfoUpdateReqBO;
import com.zenronix.workbench.ability.bo.OpsNotifyMessageBodyBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoUpdateNotifyStateReqBO;
import com.zenronix.workbench.ability.bo.WbchNotifyTaskRspBO;
import com.zenronix.workbench.ability.notify.WbchNotifyInfoReadAbilityService;
import com.zenronix.workbench.busi.notify.WbchNotifyInfoBusiService;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

import java.util.Date;

/**
 * 通知信息已读状态
 */
@RestController
public class WbchNotifyInfoReadAbilityServiceImpl implements WbchNotifyInfoReadAbilityService {

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Autowired
    private WbchNotifyInfoBusiService wbchNotifyInfoBusiService;

    @Override
    public WbchNotifyTaskRspBO dealNotifyInfoReadState(WbchNotifyInfoUpdateNotifyStateReqBO reqBO) {
        // A null or empty ID list goes to updateNotifyInfo, and any IDs present go to
        // updateNotifyStatusById.
        return CollectionUtils.isEmpty(reqBO.getNotifyIdList()) ? wbchNotifyInfoBusiService.updateNotifyInfo(reqBO)
                : wbchNotifyInfoBusiService.updateNotifyStatusById(reqBO);
    }

    @Override
    public WbchNotifyTaskRspBO updateOpsReadStatus(OpsNotifyInfoUpdateReqBO reqBO) {
        // A null or empty message body list is the only case this method reports as a failure.
        if (CollectionUtils.isEmpty(reqBO.getMessageBody())) {
            return WbchSupport.fail(new WbchNotifyTaskRspBO(), "消息体不能为空");
        }
        for (OpsNotifyMessageBodyBO body : reqBO.getMessageBody()) {
            // Bodies are skipped silently when outMsgId is null, outMsgId is not all digits, or
            // there is no recipient list, so the Long.valueOf call below only gets digit strings;
            // for example "123" passes and "12a" is skipped.
            if (body.getOutMsgId() == null || !body.getOutMsgId().matches("\\d+") || body.getMessageRecipientList() == null) {
                continue;
            }
            for (OpsMessageRecipientBO recipient : body.getMessageRecipientList()) {
                // Only a readStatus of exactly "1" marks a row read; any other value, including
                // null, leaves the row as it is.
                if ("1".equals(recipient.getReadStatus())) {
                    // The update matches both the notification ID and the receiver account, so
                    // only that receiver's row gets state 1 and the current time; when no row
                    // matches, nothing changes and no error is raised.
                    jdbc.update("UPDATE wbch_notify_info SET notify_state = 1, read_time = :now WHERE notify_id = :notifyId"
                                    + " AND receiver_account = :account", new MapSqlParameterSource("now", new Date())
                            .addValue("notifyId", Long.valueOf(body.getOutMsgId())).addValue("account", recipient.getReceiveUser()));
                }
            }
        }
        // Success is returned whatever the update counts were, once the body list is non-empty.
        return WbchSupport.success(new WbchNotifyTaskRspBO());
    }
}
