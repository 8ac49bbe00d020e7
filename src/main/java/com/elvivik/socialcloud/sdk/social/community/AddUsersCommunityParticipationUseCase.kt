/*
 * Adds the given users to a community through a new CommunityMembershipRepository and returns its
 * Completable.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository
import io.reactivex.Completable

class AddUsersCommunityParticipationUseCase {

    fun execute(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRepository().addUsers(communityId, userIds)
    }
}
