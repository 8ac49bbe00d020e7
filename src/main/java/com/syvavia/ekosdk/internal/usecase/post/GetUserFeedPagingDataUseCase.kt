/*
 * Supplies one user's feed as a PagingData stream, passing the user id, sort option and nullable
 * includeDelete flag to the repository unchanged and in order.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetUserFeedPagingDataUseCase {
    fun execute(userId: String, sortOption: AmityUserFeedSortOption, includeDelete: Boolean?): Flowable<PagingData<AmityPost>> {
        return PostRepository().getUserFeedPagingData(userId, sortOption, includeDelete)
    }
}
