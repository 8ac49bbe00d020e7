package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityUser

/**
 * A user's membership of a community, as the public model: built from a stored membership entity
 * (EkoCommunityMembershipMapper) with its user attached when loaded.
 */
data class AmityCommunityMember(
    val communityId: String,
    val userId: String,
    val channelId: String,
    val isBanned: Boolean,
    val roles: AmityRoles,
    val permissions: AmityPermissions,
    val user: AmityUser?
)
