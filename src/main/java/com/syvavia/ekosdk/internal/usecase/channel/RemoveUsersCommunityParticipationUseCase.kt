/*
 * Removes the listed users from a community, not a channel, through CommunityMembershipRepository
 * and returns its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository

import io.reactivex.Completable

internal class RemoveUsersCommunityParticipationUseCase {
    fun execute(
            communityId: String,
            userIds: List<String>
    ): Completable {
        return CommunityMembershipRepository().removeUsers(communityId, userIds)
    }
}
