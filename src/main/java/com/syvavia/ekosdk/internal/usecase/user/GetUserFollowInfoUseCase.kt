/*
 * Streams follow info for any given user id from a new UserRepository as a Flowable of
 * AmityUserFollowInfo.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetUserFollowInfoUseCase {
    fun execute(userId: String): Flowable<AmityUserFollowInfo> {
        return UserRepository().getUserFollowInfo(userId)
    }
}
