/*
 * Describes a paged feed of one community's posts. The Builder collects the sort order, the
 * deleted-post filter and the feed type, and build freezes them into an immutable query. The query
 * offers two paging styles, a Flowable of Paging 3 PagingData and a Flowable of the older
 * PagedList. Both are given the same four values.
 */
package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityFeedPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityFeedPagingDataUseCase
import io.reactivex.Flowable

class AmityCommunityFeedQuery private constructor(
    private val communityId: String,
    private val sortOption: AmityCommunityFeedSortOption,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType
) {

    /**
     * This is a getter, so each read creates a new use case and a new Flowable. Read it once and
     * keep the result if one stream is wanted.
     */
    val pagingData: Flowable<PagingData<AmityPost>>
        get() = GetCommunityFeedPagingDataUseCase()
            .execute(
                communityId,
                sortOption,
                isDeleted,
                feedType
            )

    fun query(): Flowable<PagedList<AmityPost>> {
        return GetCommunityFeedPagedListUseCase().execute(
            communityId,
            sortOption,
            isDeleted,
            feedType
        )
    }

    class Builder constructor(private val communityId: String) {

        /**
         * Stays null until includeDeleted is called, and only null or false is ever stored here.
         * Null leaves the deleted filter out of the query.
         */
        private var isDeleted: Boolean? = null
        private var sortOption: AmityCommunityFeedSortOption = AmityCommunityFeedSortOption.LAST_CREATED
        /**
         * Defaults to published posts, so reviewing or declined posts appear only when feedType is
         * set to one of them.
         */
        private var feedType: AmityFeedType = AmityFeedType.PUBLISHED

        /**
         * Include deleted posts.
         * Passing false excludes deleted posts.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Passing true leaves the deleted filter out of the query; the last call wins.
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        /**
         * Sort posts by the given option.
         * Default to Last-Created if not specified.
         */
        fun sortBy(sortOption: AmityCommunityFeedSortOption): Builder =
            apply { this.sortOption = sortOption }

        fun feedType(feedType: AmityFeedType): Builder =
            apply { this.feedType = feedType }

        /**
         * Passes the builder's values in the order the private constructor expects: id, sort,
         * deleted filter, feed type.
         */
        fun build() = AmityCommunityFeedQuery(
            communityId,
            sortOption,
            isDeleted,
            feedType
        )
    }
}
