/*
 * Sends notifications to integration and resends stored integration messages, handing each message
 * to WbchIntegrationBusiService.dealSendMsg. dealIntegrationNotice builds one message per notify
 * row, with the row serialized to JSON as the content. dealReSendMsg resends one stored message by
 * ID, and dealReSendMsgTask resends every stored message whose send_state is 0.
 */
package com.zenronix.workbench.ability.workbench.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenronix.workbench.ability.bo.WbchIntegrationNoticeAbilityReqBO;
import com.zenronix.workbench.ability.bo.WbchIntegrationNoticeAbilityRspBO;
import com.zenronix.workbench.ability.bo.WbchNotifyInfoBO;
import com.zenronix.workbench.ability.bo.WbchSendIntegrationMqBO;
import com.zenronix.workbench.ability.workbench.WbchIntegrationNoticeAbilityService;
import com.zenronix.workbench.busi.workbench.WbchIntegrationBusiService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;

/**
 * 通知的集成发送和集成消息的重发
 */
@RestController
public class WbchIntegrationNoticeAbilityServiceImpl implements WbchIntegrationNoticeAbilityService {

    @Autowired
    private WbchSupport support;

    @Autowired
    private WbchIntegrationBusiService wbchIntegrationBusiService;

    @Autowired
    private ObjectMapper objectMapper;

    @Override
    public WbchIntegrationNoticeAbilityRspBO dealIntegrationNotice(WbchIntegrationNoticeAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getNoticeIdList())) {
            return WbchSupport.fail(new WbchIntegrationNoticeAbilityRspBO(), "消息ID列表不能为空");
        }
        // IDs that match no notify row are skipped silently. The call fails only when none of the
        // IDs exist.
        List<WbchNotifyInfoBO> infos = support.list(new WbchSql("SELECT * FROM wbch_notify_info WHERE 1 = 1")
                .in("notify_id", reqBO.getNoticeIdList()), WbchNotifyInfoBO.class);
        if (infos.isEmpty()) {
            return WbchSupport.fail(new WbchIntegrationNoticeAbilityRspBO(), "通知不存在");
        }
        // Messages are handed on one at a time in the order the rows come back. A failure in
        // serialization or sending stops the loop after the earlier messages have already been
        // handed on.
        for (WbchNotifyInfoBO info : infos) {
            WbchSendIntegrationMqBO message = new WbchSendIntegrationMqBO();
            message.setNotifyId(info.getNotifyId());
            message.setOpeType(reqBO.getOpeType());
            try {
                // The whole notify row, written as JSON by the shared ObjectMapper, becomes the
                // message content.
                message.setMsgContent(objectMapper.writeValueAsString(info));
            } catch (JsonProcessingException e) {
                // A serialization failure is rethrown as an unchecked exception, because the
                // method declares no checked exceptions.
                throw new IllegalStateException(e);
            }
            wbchIntegrationBusiService.dealSendMsg(message);
        }
        return WbchSupport.success(new WbchIntegrationNoticeAbilityRspBO());
    }

    @Override
    public WbchIntegrationNoticeAbilityRspBO dealReSendMsg(WbchSendIntegrationMqBO reqBO) {
        if (reqBO.getMsgId() == null) {
            return WbchSupport.fail(new WbchIntegrationNoticeAbilityRspBO(), "消息ID不能为空");
        }
        List<WbchSendIntegrationMqBO> messages = support.list(new WbchSql("SELECT * FROM wbch_integration_msg WHERE 1 = 1")
                .eq("msg_id", reqBO.getMsgId()), WbchSendIntegrationMqBO.class);
        if (messages.isEmpty()) {
            return WbchSupport.fail(new WbchIntegrationNoticeAbilityRspBO(), "集成消息不存在");
        }
        // The stored row is passed on as it is, and the request's other fields are not used.
        wbchIntegrationBusiService.dealSendMsg(messages.get(0));
        return WbchSupport.success(new WbchIntegrationNoticeAbilityRspBO());
    }

    @Override
    public WbchIntegrationNoticeAbilityRspBO dealReSendMsgTask(WbchSendIntegrationMqBO reqBO) {
        // Pending messages are resent in msg_id order. The request argument is not read, and an
        // empty backlog still returns success.
        support.list(new WbchSql("SELECT * FROM wbch_integration_msg WHERE send_state = 0 ORDER BY msg_id"), WbchSendIntegrationMqBO.class)
                .forEach(wbchIntegrationBusiService::dealSendMsg);
        return WbchSupport.success(new WbchIntegrationNoticeAbilityRspBO());
    }
}
