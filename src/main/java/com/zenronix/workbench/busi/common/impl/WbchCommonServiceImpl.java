/*
 * Looks up a user's role ids in wbch_user_role in ascending order; the workbench uses them to
 * match schedules received by a role. A user with no roles gets an empty list.
 */
package com.zenronix.workbench.busi.common.impl;

import com.zenronix.workbench.busi.common.WbchCommonService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * 公共服务：用户所属角色
 */
@Service
public class WbchCommonServiceImpl implements WbchCommonService {

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Override
    public List<Long> getNodeRoleIdListByUserId(Long userId) {
        return jdbc.queryForList("SELECT role_id FROM wbch_user_role WHERE user_id = :userId ORDER BY role_id",
                new MapSqlParameterSource("userId", userId), Long.class);
    }
}
