INSERT INTO wbch_node (node_id, function_code, function_name, node_code, node_name, node_trigger, node_initiator, node_deal_name, tracking_doc, next_node_code, node_param) VALUES
(1, 'F01', '采购订单', 'PO_CREATE', '订单创建', '提交订单', '采购员', '采购员', '采购订单', 'PO_APPROVE', NULL),
(2, 'F01', '采购订单', 'PO_APPROVE', '订单审批', '订单提交审批', '采购员', '审核员', '采购订单', 'PO_DELIVER', NULL),
(3, 'F01', '采购订单', 'PO_DELIVER', '订单发货', '订单审批通过', '审核员', '供应商', '发货单', NULL, NULL),
(4, 'F02', '供应商准入', 'SUP_APPLY', '准入申请', '供应商注册', '供应商', '采购员', '准入申请单', 'SUP_REVIEW', NULL),
(5, 'F02', '供应商准入', 'SUP_REVIEW', '准入审核', '申请提交', '采购员', '审核员', '准入申请单', 'SUP_ADMIT', NULL),
(6, 'F02', '供应商准入', 'SUP_ADMIT', '准入确认', '审核通过', '审核员', '采购员', '准入结果', NULL, NULL);

INSERT INTO wbch_node_processor (node_processor_id, node_id, processor_type, processor_id, processor_name) VALUES
(1, 1, 2, '11', '采购员'),
(2, 2, 1, '1002', '李四'),
(3, 3, 1, '1001', '张三'),
(4, 4, 1, '1003', '王五'),
(5, 5, 2, '12', '审核员'),
(6, 6, 1, '1001', '张三');

INSERT INTO wbch_schedule_show_name (show_id, show_name, show_order) VALUES
(1, '待审批', 1),
(2, '待处理', 2),
(3, '待发货', 3);

INSERT INTO wbch_schedule_task (schedule_task_id, node_id, busi_mode, schedule_task_name, schedule_task_code, node_initiator, node_deal_name, schedule_task_deal_page, schedule_task_deal_link, schedule_task_done, schedule_task_done_code, schedule_task_desc, limit_day, schedule_task_state, schedule_task_show_id, schedule_task_show_name, task_param) VALUES
(11, 1, '线上', '创建采购订单', 'ST_PO_CREATE', '采购员', '采购员', '订单创建页', '/po/create', '已创建', 'DONE', '请创建采购订单{0}', 3, 1, 2, '待处理', '订单号'),
(12, 2, '线上', '审批采购订单', 'ST_PO_APPROVE', '采购员', '审核员', '订单审批页', '/po/approve', '已审批', 'DONE', '请审批{1}提交的采购订单{0}', 2, 1, 1, '待审批', '订单号,提交人'),
(13, 3, '协同', '采购订单发货', 'ST_PO_DELIVER', '审核员', '供应商', '订单发货页', '/po/deliver', '已发货', 'DONE', '请安排采购订单{0}发货', 5, 1, 3, '待发货', '订单号'),
(14, 4, '线上', '提交准入申请', 'ST_SUP_APPLY', '供应商', '采购员', '准入申请页', '/sup/apply', '已提交', 'DONE', '请处理供应商{0}的准入申请', 3, 1, 2, '待处理', '供应商'),
(15, 5, '线上', '审核准入申请', 'ST_SUP_REVIEW', '采购员', '审核员', '准入审核页', '/sup/review', '已审核', 'DONE', '请审核供应商{0}的准入申请', 2, 1, 1, '待审批', '供应商'),
(16, 6, '线上', '确认准入结果', 'ST_SUP_ADMIT', '审核员', '采购员', '准入确认页', '/sup/admit', '已确认', 'DONE', '请确认供应商{0}的准入结果', 1, 0, 2, '待处理', '供应商');

INSERT INTO wbch_node_task_ext_supplier (ext_id, schedule_task_id, supplier_id, supplier_name, ext_state, limit_day) VALUES
(1, 13, 'S001', '华东五金有限公司', 0, 5),
(2, 13, 'S002', '南方包装材料厂', 1, 3),
(3, 14, 'S003', '北方电子科技公司', 2, 3);

INSERT INTO wbch_menu (menu_id, parent_id, menu_name, deep, url, menu_order) VALUES
(1, NULL, '采购管理', 1, NULL, 1),
(11, 1, '订单列表', 2, '/po/list', 1),
(12, 1, '订单审批', 2, '/po/approve', 2),
(2, NULL, '供应商管理', 1, NULL, 2),
(21, 2, '准入申请', 2, '/sup/apply', 1),
(22, 2, '供应商列表', 2, '/sup/list', 2);

INSERT INTO wbch_indicators (indicators_id, indicators_name, role_name, indicators_order) VALUES
(1, '订单总数', '采购员', 1),
(2, '待发货订单数', '采购员', 2),
(3, '准入申请数', '审核员', 3),
(4, '超期待办数', '审核员', 4);

INSERT INTO wbch_user_role (user_id, role_id) VALUES
(1001, 11),
(1002, 12),
(1003, 11);

INSERT INTO wbch_sys_dictionary (sys_code, code, parent_code, p_code, title, order_id, descrip, del_flag) VALUES
('WBCH', 'SCHEDULE_STATE', NULL, NULL, '待办状态', 1, NULL, 0),
('WBCH', '0', 'SCHEDULE_STATE', 'SCHEDULE_STATE', '待处理', 1, NULL, 0),
('WBCH', '1', 'SCHEDULE_STATE', 'SCHEDULE_STATE', '已处理', 2, NULL, 0),
('WBCH', '2', 'SCHEDULE_STATE', 'SCHEDULE_STATE', '已关闭', 3, NULL, 0),
('WBCH', 'OVERDUE_FLAG', NULL, NULL, '是否超期', 2, NULL, 0),
('WBCH', '0', 'OVERDUE_FLAG', 'OVERDUE_FLAG', '否', 1, NULL, 0),
('WBCH', '1', 'OVERDUE_FLAG', 'OVERDUE_FLAG', '是', 2, NULL, 0),
('WBCH', 'SCHEDULE_TASK_STATE', NULL, NULL, '待办任务状态', 3, NULL, 0),
('WBCH', '0', 'SCHEDULE_TASK_STATE', 'SCHEDULE_TASK_STATE', '失效', 1, NULL, 0),
('WBCH', '1', 'SCHEDULE_TASK_STATE', 'SCHEDULE_TASK_STATE', '生效', 2, NULL, 0),
('WBCH', 'NOTIFY_TASK_STATE', NULL, NULL, '通知任务状态', 4, NULL, 0),
('WBCH', '0', 'NOTIFY_TASK_STATE', 'NOTIFY_TASK_STATE', '失效', 1, NULL, 0),
('WBCH', '1', 'NOTIFY_TASK_STATE', 'NOTIFY_TASK_STATE', '生效', 2, NULL, 0),
('WBCH', 'NOTIFY_STATE', NULL, NULL, '通知状态', 5, NULL, 0),
('WBCH', '0', 'NOTIFY_STATE', 'NOTIFY_STATE', '未读', 1, NULL, 0),
('WBCH', '1', 'NOTIFY_STATE', 'NOTIFY_STATE', '已读', 2, NULL, 0),
('WBCH', 'NOTIFY_CHANNEL', NULL, NULL, '通知渠道', 6, NULL, 0),
('WBCH', '1', 'NOTIFY_CHANNEL', 'NOTIFY_CHANNEL', '站内信', 1, NULL, 0),
('WBCH', '2', 'NOTIFY_CHANNEL', 'NOTIFY_CHANNEL', '微信', 2, NULL, 0),
('WBCH', '3', 'NOTIFY_CHANNEL', 'NOTIFY_CHANNEL', '短信', 3, NULL, 0),
('WBCH', 'APPLY_STATE', NULL, NULL, '延期申请状态', 7, NULL, 0),
('WBCH', '0', 'APPLY_STATE', 'APPLY_STATE', '待审核', 1, NULL, 0),
('WBCH', '1', 'APPLY_STATE', 'APPLY_STATE', '已通过', 2, NULL, 0),
('WBCH', '2', 'APPLY_STATE', 'APPLY_STATE', '已驳回', 3, NULL, 0),
('WBCH', '3', 'APPLY_STATE', 'APPLY_STATE', '已撤销', 4, NULL, 0),
('WBCH', 'NOTIFY_MOMENT', NULL, NULL, '通知时机', 8, NULL, 0),
('WBCH', '1', 'NOTIFY_MOMENT', 'NOTIFY_MOMENT', '创建时', 1, NULL, 0),
('WBCH', '2', 'NOTIFY_MOMENT', 'NOTIFY_MOMENT', '到期前', 2, NULL, 0),
('WBCH', '3', 'NOTIFY_MOMENT', 'NOTIFY_MOMENT', '超期后', 3, NULL, 0),
('WBCH', 'EXT_STATE', NULL, NULL, '协同任务单状态', 9, NULL, 0),
('WBCH', '0', 'EXT_STATE', 'EXT_STATE', '未开始', 1, NULL, 0),
('WBCH', '1', 'EXT_STATE', 'EXT_STATE', '进行中', 2, NULL, 0),
('WBCH', '2', 'EXT_STATE', 'EXT_STATE', '已完成', 3, NULL, 0),
('WBCH', 'RECEIVER_TYPE', NULL, NULL, '接收人类型', 10, NULL, 0),
('WBCH', '1', 'RECEIVER_TYPE', 'RECEIVER_TYPE', '用户', 1, NULL, 0),
('WBCH', '2', 'RECEIVER_TYPE', 'RECEIVER_TYPE', '角色', 2, NULL, 0);
