/*
 * Checks the community id, then returns that community as a Flowable, not a one-shot Single, from
 * a community repository built for this call.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Flowable

internal class GetCommunityUseCase {

    fun execute(communityId: String): Flowable<AmityCommunity> {
        // Runs before the Flowable is built, so a failed check never yields a stream.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        return CommunityRepository().getCommunity(communityId)
    }
}
