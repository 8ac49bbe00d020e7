/*
 * Returns the global feed as a PagedList stream; it takes no parameters, so the repository alone
 * decides what the feed covers.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetGlobalFeedPagedListUseCase {
    fun execute(): Flowable<PagedList<AmityPost>> {
        return PostRepository().getGlobalFeedPagedList()
    }
}
