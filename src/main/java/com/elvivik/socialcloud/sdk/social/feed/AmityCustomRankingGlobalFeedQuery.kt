/*
 * Global feed query with no parameters, backed by the V5 use case. It offers only PagingData, and
 * each read of pagingData starts a fresh use case and stream.
 */
package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedV5PagingDataUseCase
import io.reactivex.Flowable

class AmityCustomRankingGlobalFeedQuery {

    val pagingData: Flowable<PagingData<AmityPost>>
        get() = GetGlobalFeedV5PagingDataUseCase().execute()

    class Builder {
        fun build() = AmityCustomRankingGlobalFeedQuery()
    }
}
