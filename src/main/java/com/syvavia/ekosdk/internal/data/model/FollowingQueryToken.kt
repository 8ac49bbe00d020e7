/*
 * Same shape as FollowerQueryToken: a lateinit userId to set and a filter defaulting to ACCEPTED.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter

class FollowingQueryToken : EkoQueryToken() {
    lateinit var userId: String
    var filter : AmityFollowStatusFilter = AmityFollowStatusFilter.ACCEPTED
}
