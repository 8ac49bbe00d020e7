/*
 * Passes a community id, role names and user ids to a membership repository built for this call
 * and returns its Completable unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository

import io.reactivex.Completable

internal class RemoveRolesUseCase {
    fun execute(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRepository().removeRoles(communityId, roles, userIds)
    }
}
