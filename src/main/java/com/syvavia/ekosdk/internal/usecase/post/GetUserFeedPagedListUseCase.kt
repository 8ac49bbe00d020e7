/*
 * Supplies one user's feed as a PagedList stream, passing the user id, sort option and nullable
 * deleted-post flag to the repository in the same order.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetUserFeedPagedListUseCase {
    fun execute(userId: String, sortOption: AmityUserFeedSortOption, includeDeleted: Boolean?): Flowable<PagedList<AmityPost>> {
        return PostRepository().getUserFeedPagedList(userId, sortOption, includeDeleted)
    }
}
