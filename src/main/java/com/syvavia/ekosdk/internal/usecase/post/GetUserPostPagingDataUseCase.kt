/*
 * Streams a user's posts as PagingData, passing the nullable deleted flag and the list of post
 * data types to the repository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetUserPostPagingDataUseCase {
    fun execute(userId: String, includeDeleted: Boolean?, postTypes: List<AmityPost.DataType>): Flowable<PagingData<AmityPost>> {
        return PostRepository().getUserPostPagingData(userId, includeDeleted, postTypes)
    }
}
