package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.channel.RemoveUsersCommunityParticipationUseCase

import io.reactivex.Completable

/**
 * Member changes and member queries all apply to the community id given here.
 */
class AmityCommunityParticipation(private val communityId: String) {

    /**
     * Add users to the community as community members.
     *
     * @param userIds users to add to the community
     *
     * @return a completable
     */
    fun addMembers(userIds: List<String>): Completable {
        // Adds the given users as members through a use case built per call.
        return AddUsersCommunityParticipationUseCase().execute(communityId, userIds)
    }

    /**
     * Remove users from the community
     *
     * @param userIds users to remove from the community
     *
     * @return a completable
     */
    fun removeMembers(userIds: List<String>): Completable {
        // Removes the given users through a use case built per call.
        return RemoveUsersCommunityParticipationUseCase()
                .execute(communityId, userIds)
    }

    /**
     * Get a query that can be used to query members of the community
     *
     * @return a query builder
     */
    fun getMembers(): AmityCommunityMembershipQuery.Builder {
        // Returns an unexecuted builder; nothing is fetched until it is built and run.
        return AmityCommunityMembershipQuery.Builder(communityId)
    }

    /**
     * Get a query that can be used to search the community members
     *
     * @param keyword to do a query
     *
     * @return a query builder
     */
    fun searchMembers(keyword: String): AmityCommunityMemberSearch.Builder {
        // The keyword is passed on unchanged together with the community id.
        return AmityCommunityMemberSearch.Builder(communityId, keyword)
    }

}
