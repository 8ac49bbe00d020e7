package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

/**
 * This class is used for creating query token in DB for channel membership search.
 * You would want to pass all query param used for getting search users
 */
internal class ChannelMembershipSearchQueryToken(
        var channelId: String = "",
        var roles: AmityRoles = AmityRoles(),
        var filters: List<AmityChannelMembership> = emptyList(),
        var keyword: String? = null,
        field: String? = null,
        orderType: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        params = mapOf(
                "channelId" to channelId,
                "roles" to roles,
                "memberships" to filters,
                "search" to (keyword ?: "")
        ),
        ids = ids,
        next = field,
        previous = orderType
)
