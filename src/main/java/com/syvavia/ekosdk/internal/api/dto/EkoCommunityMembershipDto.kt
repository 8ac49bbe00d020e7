/*
 * Describes one user's membership in a community, including roles, permissions and ban state.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.google.gson.JsonObject
import org.joda.time.DateTime

class EkoCommunityMembershipDto : EkoObjectDto() {
    val communityId: String? = null
    val channelId: String? = null
    val userId: String? = null
    val displayName: String? = null
    val metadata: JsonObject? = null

    /**
     * Joins communityId and userId, treating a null part as empty, so community "c1" and user "u9"
     * give "c1u9".
     */
    val id: String
        get() = "${communityId ?: ""}${userId ?: ""}"

    val communityMembership: String? = null
    val permissions: AmityPermissions? = null
    val roles: AmityRoles? = null
    val lastActivity: DateTime? = null
    val isBanned: Boolean? = null
}
