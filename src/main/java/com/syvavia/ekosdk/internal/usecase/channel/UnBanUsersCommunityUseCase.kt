/*
 * Unbans users from a community after checking both arguments with EkoPreconditions. The checks
 * run eagerly, when execute is called, before any Completable is built. The user list is checked
 * under the label "userId".
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

class UnBanUsersCommunityUseCase {
    fun execute(communityId: String, users: List<String>): Completable {
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        EkoPreconditions.checkValidParameter(users, "userId")
        return CommunityMembershipRepository().unbanUsers(communityId, users)
    }
}
