package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

/**
 * An entity whose user holds roles under a reference (a channel or community id); the role rows
 * are kept in step with it by EkoRoleDao.update.
 */
interface RoleEkoObject {
    val referenceRoleId: String
    val userId: String
    var roles: AmityRoles?
}
