/*
 * Streams the current user's follow info from a new UserRepository as a Flowable of
 * AmityMyFollowInfo.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityMyFollowInfo
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetMyFollowInfoUseCase {
    fun execute(): Flowable<AmityMyFollowInfo> {
        return UserRepository().getMyFollowInfo()
    }
}
