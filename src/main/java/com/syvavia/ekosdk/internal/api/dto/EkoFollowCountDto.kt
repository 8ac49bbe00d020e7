/*
 * Holds one user's follower, following and pending counts, each defaulting to 0.
 */
package com.syvavia.ekosdk.internal.api.dto

class EkoFollowCountDto(
        var userId: String? = null,
        var followerCount: Int? = 0,
        var followingCount: Int? = 0,
        var pendingCount: Int? = 0
) : EkoObjectDto()
