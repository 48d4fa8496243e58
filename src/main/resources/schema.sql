CREATE SEQUENCE IF NOT EXISTS wbch_seq START WITH 100000;

CREATE TABLE IF NOT EXISTS wbch_node (
    node_id BIGINT PRIMARY KEY,
    function_code VARCHAR(64),
    function_name VARCHAR(128),
    node_code VARCHAR(64),
    node_name VARCHAR(128),
    node_trigger VARCHAR(255),
    node_initiator VARCHAR(128),
    node_deal_name VARCHAR(128),
    tracking_doc VARCHAR(255),
    next_node_code VARCHAR(64),
    node_param VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS wbch_node_processor (
    node_processor_id BIGINT PRIMARY KEY,
    node_id BIGINT,
    processor_type INT,
    processor_id VARCHAR(64),
    processor_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS wbch_schedule_task (
    schedule_task_id BIGINT PRIMARY KEY,
    node_id BIGINT,
    busi_mode VARCHAR(64),
    schedule_task_name VARCHAR(128),
    schedule_task_code VARCHAR(64),
    node_initiator VARCHAR(128),
    node_deal_name VARCHAR(128),
    schedule_task_deal_page VARCHAR(255),
    schedule_task_deal_link VARCHAR(255),
    schedule_task_done VARCHAR(128),
    schedule_task_done_code VARCHAR(64),
    schedule_task_desc VARCHAR(512),
    limit_day DECIMAL(10, 2),
    schedule_task_state INT,
    schedule_task_show_id BIGINT,
    schedule_task_show_name VARCHAR(128),
    task_param VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS wbch_node_task_ext_supplier (
    ext_id BIGINT PRIMARY KEY,
    schedule_task_id BIGINT,
    supplier_id VARCHAR(64),
    supplier_name VARCHAR(128),
    ext_state INT,
    limit_day DECIMAL(10, 2)
);

CREATE TABLE IF NOT EXISTS wbch_schedule_show_name (
    show_id BIGINT PRIMARY KEY,
    show_name VARCHAR(128),
    show_order DECIMAL(10, 2)
);

CREATE TABLE IF NOT EXISTS wbch_schedule (
    schedule_id BIGINT PRIMARY KEY,
    schedule_task_id BIGINT,
    node_id BIGINT,
    schedule_desc VARCHAR(1024),
    schedule_code VARCHAR(64),
    schedule_initiator_id VARCHAR(64),
    schedule_initiator VARCHAR(128),
    schedule_processor_id VARCHAR(64),
    schedule_processor VARCHAR(128),
    schedule_org_id VARCHAR(64),
    schedule_org_name VARCHAR(128),
    create_time TIMESTAMP,
    deal_time TIMESTAMP,
    last_deal_time TIMESTAMP,
    schedule_state INT,
    schedule_deal_link VARCHAR(512),
    obj_id VARCHAR(64),
    obj_code VARCHAR(64),
    task_param VARCHAR(512),
    pur_no VARCHAR(64),
    pur_name VARCHAR(128),
    sup_no VARCHAR(64),
    sup_name VARCHAR(128),
    pro_no VARCHAR(64),
    pro_name VARCHAR(128),
    purchase_order_no VARCHAR(64),
    purchase_task_param VARCHAR(512),
    purchase_link_param VARCHAR(512),
    resource VARCHAR(32),
    order_id VARCHAR(64),
    order_count BIGINT,
    track_state INT DEFAULT 0,
    track_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS wbch_schedule_receiver (
    schedule_receiver_id BIGINT PRIMARY KEY,
    schedule_id BIGINT,
    receiver_type INT,
    receiver_id VARCHAR(64),
    receiver_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS wbch_postpone_apply (
    apply_id BIGINT PRIMARY KEY,
    schedule_id BIGINT,
    apply_state INT,
    apply_user_id VARCHAR(64),
    apply_user_name VARCHAR(128),
    apply_org_id VARCHAR(64),
    apply_org_name VARCHAR(128),
    reason VARCHAR(512),
    approval_user_id VARCHAR(64),
    approval_user_name VARCHAR(128),
    approval_time TIMESTAMP,
    reject_reason VARCHAR(512),
    apply_time TIMESTAMP,
    last_deal_time_old TIMESTAMP,
    last_deal_time TIMESTAMP,
    cancel_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS wbch_postpone_apply_assessor (
    assessor_row_id BIGINT PRIMARY KEY,
    apply_id BIGINT,
    assessor_type INT,
    assessor_id VARCHAR(64),
    assessor_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS wbch_notify_task (
    notify_task_id BIGINT PRIMARY KEY,
    notify_task_name VARCHAR(128),
    notify_task_code VARCHAR(64),
    notify_moment VARCHAR(8),
    limit_day DECIMAL(10, 2),
    notify_channels VARCHAR(64),
    notify_task_detail VARCHAR(1024),
    notify_task_state VARCHAR(8),
    distribution_mode VARCHAR(32),
    schedule_task_id BIGINT,
    node_id BIGINT,
    notify_time TIMESTAMP,
    notify_param VARCHAR(255),
    del_flag INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS wbch_notify_task_receiver (
    task_receiver_id BIGINT PRIMARY KEY,
    notify_task_id BIGINT,
    receiver_type INT,
    receiver_id VARCHAR(64),
    receiver_name VARCHAR(128),
    receiver_account VARCHAR(128),
    receiver_phone VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS wbch_receiver (
    receiver_id VARCHAR(64) PRIMARY KEY,
    receiver_type INT,
    receiver_name VARCHAR(128),
    receiver_account VARCHAR(128),
    receiver_phone VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS wbch_notify_info (
    notify_id BIGINT PRIMARY KEY,
    notify_task_id BIGINT,
    notify_detail VARCHAR(1024),
    receiver_id VARCHAR(64),
    receiver_name VARCHAR(128),
    receiver_account VARCHAR(128),
    notify_channel INT,
    notify_state INT,
    notify_code VARCHAR(64),
    distribution_mode VARCHAR(32),
    relation_id BIGINT,
    create_user_id VARCHAR(64),
    create_user_name VARCHAR(128),
    resource INT,
    create_time TIMESTAMP,
    read_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS wbch_integration_msg (
    msg_id BIGINT PRIMARY KEY,
    notify_id BIGINT,
    ope_type VARCHAR(32),
    msg_content TEXT,
    send_state INT,
    send_count INT,
    create_time TIMESTAMP,
    send_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS wbch_sys_dictionary (
    sys_code VARCHAR(64),
    code VARCHAR(64),
    parent_code VARCHAR(64),
    p_code VARCHAR(64),
    title VARCHAR(128),
    order_id INT,
    descrip VARCHAR(255),
    create_uid BIGINT,
    create_tm TIMESTAMP,
    update_uid BIGINT,
    update_tm TIMESTAMP,
    del_flag INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS wbch_menu (
    menu_id BIGINT PRIMARY KEY,
    parent_id BIGINT,
    menu_name VARCHAR(128),
    deep INT,
    url VARCHAR(255),
    menu_order INT
);

CREATE TABLE IF NOT EXISTS wbch_user_menu (
    user_id BIGINT,
    menu_id BIGINT
);

CREATE TABLE IF NOT EXISTS wbch_indicators (
    indicators_id BIGINT PRIMARY KEY,
    indicators_name VARCHAR(128),
    role_name VARCHAR(128),
    indicators_order INT
);

CREATE TABLE IF NOT EXISTS wbch_user_indicators (
    user_id BIGINT,
    indicators_id BIGINT
);

CREATE TABLE IF NOT EXISTS wbch_user_role (
    user_id BIGINT,
    role_id BIGINT
);
