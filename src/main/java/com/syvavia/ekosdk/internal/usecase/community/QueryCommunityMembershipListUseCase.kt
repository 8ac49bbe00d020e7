/*
 * Checks the community id, then returns a paged stream of that community's members from a
 * membership repository built for this call. The stream is narrowed by optional membership
 * strings, a filter and a sort option.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption
import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Flowable

internal class QueryCommunityMembershipListUseCase {

    /**
     * memberships is nullable and passed on unchanged; this class does not turn null into an empty
     * list.
     */
    fun execute(
        communityId: String,
        memberships: List<String>?,
        filter: AmityCommunityMembershipFilter,
        sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagedList<AmityCommunityMember>> {
        // Runs before the repository is built, so an invalid id stops execute before any paged
        // stream exists.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        return CommunityMembershipRepository().getCommunityMembershipCollection(
            communityId, memberships, filter,
            sortBy
        )
    }
}
