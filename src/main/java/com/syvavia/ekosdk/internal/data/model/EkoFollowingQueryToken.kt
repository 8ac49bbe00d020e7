/*
 * Builds a query map with the same keys and defaults as EkoFollowerQueryToken: userId plus a
 * follow-status filter defaulting to ACCEPTED, with the remaining arguments passed through.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

class EkoFollowingQueryToken(
        var userId: String = "",
        var filter: AmityFollowStatusFilter = AmityFollowStatusFilter.ACCEPTED,
        offlinePolicy: String? = null,
        collectionName: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        mapOf("userId" to userId,
                "filter" to filter), ids, offlinePolicy, collectionName
)
