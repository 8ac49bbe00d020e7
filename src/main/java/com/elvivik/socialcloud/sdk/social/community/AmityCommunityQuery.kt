/*
 * Holds the criteria of a community list query, fixed at construction by
 * AmityCommunityQueryWithKeywordBuilder. It passes them unchanged to QueryCommunityListUseCase,
 * which returns a stream of paged community lists.
 */
package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.community.QueryCommunityListUseCase

import io.reactivex.Flowable

class AmityCommunityQuery internal constructor(
        val keyword: String,
        val categoryId: String,
        val filter: AmityCommunityFilter,
        val sortBy: AmityCommunitySortOption,
        val isDeleted: Boolean?
) {

    /**
     * Execute the current query
     *
     * @return stream that emits PagedList of AmityCommunity
     */
    fun query(): Flowable<PagedList<AmityCommunity>> {
        return QueryCommunityListUseCase().execute(keyword, categoryId, filter, sortBy, isDeleted)
    }
}
