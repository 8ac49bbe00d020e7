package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

/**
 * This class is used for creating query token in DB for community post queries.
 * This token contains query parameter used to get the feed.
 */
internal class CommunityFeedQueryToken(
        var communityId: String = "",
        var isDeleted: Boolean = false,
        var feedType: String = "",
        var postTypes: String = "",
        field: String? = null,
        orderType: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        params = mapOf(
                "targetId" to communityId,
                "targetType" to "community",
                "isDeleted" to isDeleted,
                "feedType" to feedType,
                "postTypes" to postTypes
        ),
        ids = ids,
        next = field,
        previous = orderType
)
