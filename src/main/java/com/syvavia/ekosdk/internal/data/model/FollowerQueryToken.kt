/*
 * Follow query token whose lateinit userId must be set and whose filter defaults to ACCEPTED.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

class FollowerQueryToken : EkoQueryToken() {
    lateinit var userId: String
    var filter : AmityFollowStatusFilter = AmityFollowStatusFilter.ACCEPTED
}
