/*
 * Gives follow access for one user id. Each property read or call builds a new use case or query
 * builder bound to that id, and nothing is cached.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowInfoUseCase
import com.syvavia.ekosdk.internal.usecase.user.UserFollowRequestUseCase

import io.reactivex.Flowable
import io.reactivex.Single

class AmityUserRelationship(private val userId: String) {

    /**
     * This is a getter, so each read runs a new use case and returns a fresh Flowable.
     */
    val followInfo: Flowable<AmityUserFollowInfo>
        get() = GetUserFollowInfoUseCase()
            .execute(userId)

    val followers: AmityUserFollowersQuery.Builder
        get() = AmityUserFollowersQuery.Builder(userId)

    val followings: AmityUserFollowingsQuery.Builder
        get() = AmityUserFollowingsQuery.Builder(userId)

    fun follow(): Single<AmityFollowStatus> {
        return UserFollowRequestUseCase().execute(userId)
    }
}
