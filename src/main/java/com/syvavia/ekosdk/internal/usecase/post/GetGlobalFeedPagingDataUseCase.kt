/*
 * Returns the global feed as a Paging 3 PagingData stream, taking no parameters and delegating to
 * a new repository instance.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetGlobalFeedPagingDataUseCase {

    fun execute(): Flowable<PagingData<AmityPost>> {
        return PostRepository().getGlobalFeedPagingData()
    }
}
