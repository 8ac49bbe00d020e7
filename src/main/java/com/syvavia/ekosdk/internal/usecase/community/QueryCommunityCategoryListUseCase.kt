/*
 * Returns a paged stream of community categories in the requested sort order, taken directly from
 * a category repository built for this call.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.syvavia.ekosdk.internal.repository.community.CommunityCategoryRepository

import io.reactivex.Flowable

internal class QueryCommunityCategoryListUseCase {

    fun execute(sortOption: AmityCommunityCategorySortOption, includeEmpty: Boolean?): Flowable<PagedList<AmityCommunityCategory>> {
        // includeEmpty may be null, and no default is chosen for it here; it goes to the
        // repository as given.
        return CommunityCategoryRepository().getAllCategories(sortOption, includeEmpty)
    }
}
