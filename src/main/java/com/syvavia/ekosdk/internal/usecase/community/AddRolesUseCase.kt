/*
 * Passes a community id, a list of role names and a list of user ids to a newly built membership
 * repository and returns its Completable unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository

import io.reactivex.Completable

internal class AddRolesUseCase {
    fun execute(communityId: String, role: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRepository().addRoles(communityId, role, userIds)
    }
}
