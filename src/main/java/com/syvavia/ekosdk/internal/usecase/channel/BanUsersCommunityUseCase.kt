/*
 * Checks the community id and user list with EkoPreconditions as soon as execute is called, then
 * returns the community membership repository's Completable for banning those users.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

class BanUsersCommunityUseCase {
    fun execute(communityId: String, users: List<String>): Completable {
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        EkoPreconditions.checkValidParameter(users, "userId")
        return CommunityMembershipRepository().banUsers(communityId, users)
    }
}
