/*
 * Maintains the rows of wbch_schedule_show_name that name how schedules are shown: it pages them
 * with filters, inserts them, partly updates them and fetches one by ID. Every method reports bad
 * input or a missing row through WbchSupport.fail instead of throwing, so callers must check the
 * response code. Reads go through WbchSql and WbchSupport. Writes use the
 * NamedParameterJdbcTemplate directly with named parameters.
 */
package com.zenronix.workbench.ability.schedule.impl;

import com.zenronix.workbench.ability.bo.WbchScheduleShowNameBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNameDetailRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNamePageReqBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNamePageRspBO;
import com.zenronix.workbench.ability.bo.WbchScheduleShowNameRspBO;
import com.zenronix.workbench.ability.schedule.WbchScheduleShowNameAbilityService;
import com.zenronix.workbench.common.util.WbchSql;
import com.zenronix.workbench.common.util.WbchSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;

/**
 * 待办展示名称维护
 */
@RestController
public class WbchScheduleShowNameAbilityServiceImpl implements WbchScheduleShowNameAbilityService {

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Autowired
    private WbchSupport support;

    @Override
    public WbchScheduleShowNamePageRspBO queryShowNamePage(WbchScheduleShowNamePageReqBO pageReqBO) {
        // Filters on ID, name pattern, order and an optional export ID list are chained onto a
        // WHERE 1 = 1 base. Ordering by show_order and then show_id keeps the sequence stable
        // across pages when several rows share an order value.
        WbchSql query = new WbchSql("SELECT * FROM wbch_schedule_show_name WHERE 1 = 1").eq("show_id", pageReqBO.getShowId())
                .like("show_name", pageReqBO.getShowName()).eq("show_order", pageReqBO.getShowOrder())
                .in("show_id", pageReqBO.getExportIdList()).append(" ORDER BY show_order, show_id");
        return support.page(new WbchScheduleShowNamePageRspBO(), pageReqBO, query, WbchScheduleShowNameBO.class);
    }

    @Override
    public WbchScheduleShowNameRspBO saveShowName(WbchScheduleShowNameBO reqBO) {
        if (!StringUtils.hasText(reqBO.getShowName())) {
            return WbchSupport.fail(new WbchScheduleShowNameRspBO(), "展示名称不能为空");
        }
        // The new row's ID always comes from support.nextId(), so a showId on the request is
        // ignored on insert. show_order is stored as given and may be null.
        jdbc.update("INSERT INTO wbch_schedule_show_name (show_id, show_name, show_order) VALUES (:showId, :showName, :showOrder)",
                new MapSqlParameterSource("showId", support.nextId()).addValue("showName", reqBO.getShowName())
                        .addValue("showOrder", reqBO.getShowOrder()));
        return WbchSupport.success(new WbchScheduleShowNameRspBO());
    }

    @Override
    public WbchScheduleShowNameRspBO updateShowName(WbchScheduleShowNameBO reqBO) {
        if (reqBO.getShowId() == null) {
            return WbchSupport.fail(new WbchScheduleShowNameRspBO(), "展示名称ID不能为空");
        }
        // COALESCE keeps the stored value for each field sent as null. For example, a request with
        // only showId and showOrder changes the order and leaves the name as it was.
        int count = jdbc.update("UPDATE wbch_schedule_show_name SET show_name = COALESCE(:showName, show_name),"
                        + " show_order = COALESCE(:showOrder, show_order) WHERE show_id = :showId",
                new MapSqlParameterSource("showId", reqBO.getShowId()).addValue("showName", reqBO.getShowName())
                        .addValue("showOrder", reqBO.getShowOrder()));
        // A zero update count means no row has that ID, and it is reported as a failure rather
        // than a silent success.
        return count == 0 ? WbchSupport.fail(new WbchScheduleShowNameRspBO(), "展示名称不存在")
                : WbchSupport.success(new WbchScheduleShowNameRspBO());
    }

    @Override
    public WbchScheduleShowNameDetailRspBO queryShowNameDetail(WbchScheduleShowNameBO reqBO) {
        WbchScheduleShowNameDetailRspBO rspBO = new WbchScheduleShowNameDetailRspBO();
        if (reqBO.getShowId() == null) {
            return WbchSupport.fail(rspBO, "展示名称ID不能为空");
        }
        // Only the first matching row goes into the response, and an empty result is reported as
        // not found.
        List<WbchScheduleShowNameBO> showNames = support.list(new WbchSql("SELECT * FROM wbch_schedule_show_name WHERE 1 = 1")
                .eq("show_id", reqBO.getShowId()), WbchScheduleShowNameBO.class);
        if (showNames.isEmpty()) {
            return WbchSupport.fail(rspBO, "展示名称不存在");
        }
        rspBO.setShowNameBO(showNames.get(0));
        return WbchSupport.success(rspBO);
    }
}
