/*
 * Declares one lookup that returns a list of Long node role ids for a user id.
 */
package com.zenronix.workbench.busi.common;

import java.util.List;

public interface WbchCommonService {

    List<Long> getNodeRoleIdListByUserId(Long userId);

}
