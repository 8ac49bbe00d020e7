package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions

/**
 * An entity whose user holds permissions under a reference (a channel or community id); the
 * permission rows are kept in step with it by EkoPermissionDao.update.
 */
interface PermissionEkoObject {
    val referencePermissionId: String
    val userId: String
    var permissions: AmityPermissions?
}
