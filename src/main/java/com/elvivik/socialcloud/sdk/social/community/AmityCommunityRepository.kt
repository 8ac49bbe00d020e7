package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.community.DeleteCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.GetCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.JoinCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.LeaveCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.RecommendedCommunityQueryUseCase
import com.syvavia.ekosdk.internal.usecase.community.TrendingCommunityQueryUseCase

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Entry point for community operations; it holds no state, and every method builds a fresh use
 * case or helper.
 */
class AmityCommunityRepository {

    /**
     * Create a community with display name
     *
     * @param displayName the community's display name
     *
     * @return builder that returns AmityCommunityWithDisplayNameCreateByAdmin (mutable)
     */
    fun createCommunity(
            displayName: String
    ): AmityCommunityWithDisplayNameCreateByAdmin.Builder {
        // Returns a builder only; nothing is created until the builder runs.
        return AmityCommunityWithDisplayNameCreateByAdmin.Builder(displayName)
    }

    /**
     * Get specific community with communityId
     *
     * @param communityId Community ID to observe
     *
     * @return stream of AmityCommunity
     */
    fun getCommunity(communityId: String): Flowable<AmityCommunity> {
        // Returns a stream observing the community with this id.
        return GetCommunityUseCase().execute(communityId)
    }

    /**
     * Get a query builder for communities
     *
     * @return a community query builder
     */
    fun getCommunities(): AmityCommunityQueryWithKeywordBuilder.Builder {
        // Every call returns a new builder holding its defaults, so settings never carry over
        // between queries.
        return AmityCommunityQueryWithKeywordBuilder.Builder()
    }

    /**
     * Delete a community by ID
     *
     * @param communityId A ID of community that will be deleted
     *
     * @return a completable
     */
    fun deleteCommunity(communityId: String): Completable {
        // Nothing runs until the returned Completable is subscribed.
        return DeleteCommunityUseCase().execute(communityId)
    }

    /**
     * Join a specific community thru a communityId
     *
     * @param communityId Community ID
     *
     * @return Completable
     */
    fun joinCommunity(communityId: String): Completable {
        // Runs as the current user; nothing happens until the Completable is subscribed.
        return JoinCommunityUseCase().execute(communityId)
    }

    /**
     * Leave a specific community thru a communityId
     *
     * @param communityId Community ID
     *
     * @return Completable
     */
    fun leaveCommunity(communityId: String): Completable {
        // Counterpart of joinCommunity for the same community id.
        return LeaveCommunityUseCase().execute(communityId)
    }

    /**
     * Create a query result of trending communities
     *
     * @return a stream of PagedList<AmityCommunity>
     */
    fun getTrendingCommunities(): Flowable<PagedList<AmityCommunity>> {
        // Takes no parameters; paging and filtering are decided by the use case.
        return TrendingCommunityQueryUseCase().execute()
    }

    /**
     * Create a query result of recommended communities
     *
     * @return a stream of PagedList<AmityCommunity>
     */
    fun getRecommendedCommunities(): Flowable<PagedList<AmityCommunity>> {
        // Takes no parameters, like getTrendingCommunities.
        return RecommendedCommunityQueryUseCase().execute()
    }

    /**
     * Update a community by using communityId
     *
     * @param communityId A ID of community
     *
     * @return a builder that return AmityCommunityWithCommunityIdByAdminUpdate
     */
    fun updateCommunity(communityId: String): AmityCommunityWithCommunityIdByAdminUpdate.Builder {
        // Returns a builder only; nothing is updated until it runs.
        return AmityCommunityWithCommunityIdByAdminUpdate.Builder(communityId)
    }

    /**
     * Apply AmityCommunityModeration on a specified community
     *
     * @param communityId Community ID
     *
     * @return AmityCommunityModeration
     */
    fun moderation(communityId: String): AmityCommunityModeration {
        // Cheap to call: each call wraps the id in a new stateless helper.
        return AmityCommunityModeration(communityId)
    }

    /**
     * Apply AmityCommunityNotification on a specified community
     *
     * @param communityId Community ID
     *
     * @return AmityCommunityNotification
     */
    fun notification(communityId: String): AmityCommunityNotification {
        // Each call returns a new helper bound to the given community id.
        return AmityCommunityNotification(communityId)
    }

    /**
     * Apply AmityCommunityParticipation on a specified community
     *
     * @param communityId Community ID
     *
     * @return AmityCommunityParticipation
     */
    fun membership(communityId: String): AmityCommunityParticipation {
        // Each call returns a new helper bound to the given community id.
        return AmityCommunityParticipation(communityId)
    }

    /**
     * Get a query that can be used to query community categories
     *
     * @return a community category query
     */
    fun getCategories(): AmityCommunityCategoryQuery.Builder {
        // Returns a new category query builder on every call.
        return AmityCommunityCategoryQuery.Builder()
    }
}
