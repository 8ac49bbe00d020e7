/*
 * Global feed query with no parameters, offering both Paging 3 PagingData and the older PagedList
 * streams. Each read of pagingData and each call to query creates a new use case and stream.
 */
package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedPagingDataUseCase
import io.reactivex.Flowable

class AmityGlobalFeedQuery {

    val pagingData: Flowable<PagingData<AmityPost>>
        get() {
            return GetGlobalFeedPagingDataUseCase().execute()
        }

    fun query(): Flowable<PagedList<AmityPost>> {
        return GetGlobalFeedPagedListUseCase().execute()
    }

    class Builder {
        fun build() = AmityGlobalFeedQuery()
    }
}
