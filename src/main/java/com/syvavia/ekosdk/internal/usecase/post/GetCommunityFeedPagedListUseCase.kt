/*
 * Supplies a community feed as a stream of PagedList pages, passing the community id, sort option,
 * deleted-post flag and feed type straight to the repository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

class GetCommunityFeedPagedListUseCase {
    /**
     * A null includeDeleted is passed to the repository unchanged.
     */
    fun execute(communityId: String, sortOption: AmityCommunityFeedSortOption, includeDeleted: Boolean?, feedType: AmityFeedType): Flowable<PagedList<AmityPost>> {
        return PostRepository().getCommunityFeedPagedList(communityId, sortOption, includeDeleted, feedType)
    }
}
