package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityUser

/**
 * A user's membership of a channel, as the public model: built from a stored membership entity
 * (EkoChannelMembershipMapper) with its user attached when loaded.
 */
data class AmityChannelMember(
    val userId: String,
    val channelId: String,
    val isMuted: Boolean,
    val isBanned: Boolean,
    val roles: AmityRoles,
    val permissions: AmityPermissions,
    val user: AmityUser?
)
