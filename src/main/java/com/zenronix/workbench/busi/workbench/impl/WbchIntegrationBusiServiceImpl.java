/*
 * Sends an integration message to a configured JMS queue as the JSON form of the whole request,
 * then records the outcome in wbch_integration_msg. A send failure is logged and stored as
 * send_state 0 instead of being rethrown. The record is upserted by msg_id: an existing row gets
 * its state and send time refreshed and send_count increased, otherwise a row is inserted with
 * count 1.
 */
package com.zenronix.workbench.busi.workbench.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenronix.workbench.ability.bo.WbchSendIntegrationMqBO;
import com.zenronix.workbench.busi.workbench.WbchIntegrationBusiService;
import com.zenronix.workbench.common.util.WbchSupport;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.web.bind.annotation.RestController;

import java.util.Date;

/**
 * 集成消息：记入发件表并以 JSON 发送到消息队列，记录是否发送成功
 */
@Slf4j
@RestController
public class WbchIntegrationBusiServiceImpl implements WbchIntegrationBusiService {

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Autowired
    private WbchSupport support;

    @Autowired
    private JmsTemplate jmsTemplate;

    @Autowired
    private ObjectMapper objectMapper;

    /**
     * Destination queue name, read from the wbch.integration.queue property.
     */
    @Value("${wbch.integration.queue}")
    private String queue;

    @Override
    public void dealSendMsg(WbchSendIntegrationMqBO wbchSendIntegrationMqBO) {
        // The ID is assigned before serialization, so the queued JSON and the stored row share the
        // same msg_id.
        if (wbchSendIntegrationMqBO.getMsgId() == null) {
            wbchSendIntegrationMqBO.setMsgId(support.nextId());
        }
        boolean sent;
        try {
            jmsTemplate.convertAndSend(queue, objectMapper.writeValueAsString(wbchSendIntegrationMqBO));
            sent = true;
        } catch (Exception e) {
            log.error("集成消息{}发送失败", wbchSendIntegrationMqBO.getMsgId(), e);
            sent = false;
        }
        MapSqlParameterSource params = WbchSupport.beanParams(wbchSendIntegrationMqBO).addValue("state", sent ? 1 : 0)
                .addValue("now", new Date());
        // A resend with the same msgId updates the row, for example from send_count 1 to 2. Only
        // when no row matches is a new one inserted, with create_time and send_time both set to
        // now.
        if (jdbc.update("UPDATE wbch_integration_msg SET send_state = :state, send_count = send_count + 1, send_time = :now"
                + " WHERE msg_id = :msgId", params) == 0) {
            jdbc.update("INSERT INTO wbch_integration_msg (msg_id, notify_id, ope_type, msg_content, send_state, send_count, create_time,"
                    + " send_time) VALUES (:msgId, :notifyId, :opeType, :msgContent, :state, 1, :now, :now)", params);
        }
    }
}
