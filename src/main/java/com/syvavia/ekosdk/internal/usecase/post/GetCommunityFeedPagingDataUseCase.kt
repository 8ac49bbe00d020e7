/*
 * Supplies a community feed as a Paging 3 PagingData stream by delegating to a new post repository
 * instance.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetCommunityFeedPagingDataUseCase {
    fun execute(communityId: String, sortOption: AmityCommunityFeedSortOption, includeDeleted: Boolean?, feedType: AmityFeedType): Flowable<PagingData<AmityPost>> {
        // The repository expects feedType before includeDeleted, which is the reverse of this
        // method's parameter order, so the arguments are swapped here.
        return PostRepository().getCommunityFeedPagingData(communityId, sortOption, feedType, includeDeleted)
    }
}
