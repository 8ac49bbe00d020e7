/*
 * Streams a community's posts as PagingData, passing the sort option, feed type, nullable deleted
 * flag and list of post data types to the repository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetCommunityPostPagingDataUseCase {
    fun execute(communityId: String, sortOption: AmityCommunityFeedSortOption, includeDeleted: Boolean?, feedType: AmityFeedType, postTypes: List<AmityPost.DataType>) : Flowable<PagingData<AmityPost>> {
        // feedType is moved ahead of includeDeleted to match the repository signature, and
        // postTypes stays last.
        return PostRepository().getCommunityPostPagingData(communityId, sortOption, feedType, includeDeleted, postTypes)
    }
}
