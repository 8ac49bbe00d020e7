/*
 * Checks the community id and returns the repository's Completable for leaving that community.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

internal class LeaveCommunityUseCase {

    fun execute(communityId: String): Completable {
        // Evaluated eagerly, so any failure from this check happens when execute is called, not on
        // subscription.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        return CommunityRepository().leaveCommunity(communityId)
    }
}
