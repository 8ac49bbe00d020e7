/*
 * Returns the repository's V5 global feed query as a PagingData stream, unchanged, and takes no
 * arguments.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetGlobalFeedV5PagingDataUseCase {

    fun execute(): Flowable<PagingData<AmityPost>> {
        return PostRepository().getGlobalFeedV5PagingData()
    }
}
