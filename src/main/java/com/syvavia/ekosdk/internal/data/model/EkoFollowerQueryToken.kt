/*
 * Builds an AmityQueryToken whose query map holds the user id and a follow-status filter, which
 * defaults to ACCEPTED, and passes ids, offline policy and collection name through.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

class EkoFollowerQueryToken(
        var userId: String = "",
        var filter: AmityFollowStatusFilter = AmityFollowStatusFilter.ACCEPTED,
        offlinePolicy: String? = null,
        collectionName: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(
        mapOf("userId" to userId,
                "filter" to filter), ids, offlinePolicy, collectionName
)
