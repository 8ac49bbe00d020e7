/*
 * Returns a Paging 3 PagingData stream of community members that match a keyword, a set of roles
 * and optional memberships, delegated to a membership repository built for this call.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository

import io.reactivex.Flowable

internal class SearchCommunityMembershipPagingSourceUseCase {

    /**
     * Unlike the list query, memberships here are typed AmityCommunityMembership values, and
     * communityId is forwarded without any validity check.
     */
    fun execute(
        communityId: String,
        roles: AmityRoles,
        memberships: List<AmityCommunityMembership>?,
        keyword: String
    )
            : Flowable<PagingData<AmityCommunityMember>> {
        return CommunityMembershipRepository().searchCommunityMembershipPagingData(
            communityId,
            roles,
            memberships,
            keyword
        )
    }
}
