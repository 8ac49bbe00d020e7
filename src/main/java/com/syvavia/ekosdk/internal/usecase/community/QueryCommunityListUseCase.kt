/*
 * Builds a paged, filtered and sorted stream of communities by forwarding every query argument to
 * a community repository built for this call. None of the arguments is validated here.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository

import io.reactivex.Flowable

internal class QueryCommunityListUseCase {

    /**
     * keyword and categoryId are non-null types, so every caller must supply a value.
     * includeInactive is the only nullable argument and is forwarded without a default.
     */
    fun execute(
            keyword: String,
            categoryId: String,
            filter: AmityCommunityFilter,
            sortBy: AmityCommunitySortOption,
            includeInactive: Boolean?): Flowable<PagedList<AmityCommunity>> {

        return CommunityRepository().getCommunityCollection(
                keyword,
                categoryId,
                filter,
                sortBy,
                includeInactive)
    }
}
