/*
 * Merges the repository's observeUser Flowable with its fetchUser Completable through
 * RxAmity.safeMergeFlowableWithCompletable. Callers get one AmityUser stream for the given id.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.repository.user.UserRepository
import com.syvavia.ekosdk.internal.util.RxAmity

import io.reactivex.Flowable

internal class GetSingleUserUseCase {

    fun execute(userId: String): Flowable<AmityUser> {
        val fetch = UserRepository().fetchUser(userId)
        val observe = UserRepository().observeUser(userId)
        return RxAmity.safeMergeFlowableWithCompletable(observe, fetch)
    }

}
