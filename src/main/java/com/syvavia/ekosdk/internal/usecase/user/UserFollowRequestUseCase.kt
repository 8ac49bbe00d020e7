/*
 * Sends a follow request to the given user and emits the resulting AmityFollowStatus once, as a
 * Single.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Single

internal class UserFollowRequestUseCase {

    fun execute(userId: String): Single<AmityFollowStatus> {
        return UserRepository().requestFollow(userId)
    }

}
