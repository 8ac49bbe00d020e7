package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetUserFeedPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetUserFeedPagingDataUseCase
import io.reactivex.Flowable

class AmityUserFeedQuery
private constructor(
    private val userId: String,
    private val sortOption: AmityUserFeedSortOption,
    private val isDeleted: Boolean?
) {

    class Builder internal constructor(private val userId: String) {
        /**
         * The sort option defaults to LAST_CREATED when sortBy is never called.
         */
        private var sortOption = AmityUserFeedSortOption.LAST_CREATED
        /**
         * Null means the deleted filter is left out of the query.
         */
        private var isDeleted: Boolean? = null

        /**
         * Set sort option for newsfeed
         *
         * @param sortOption [AmityUserFeedSortOption] The options
         */
        fun sortBy(sortOption: AmityUserFeedSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        /**
         * To indicate whether deleted posts of the user should be returned in the query result
         */
        fun includeDeleted(value: Boolean): Builder {
            // Passing true leaves the deleted filter out of the query; the last call wins.
            isDeleted = if (value) null else false
            return this
        }

        /**
         * @return AmityUserFeedQuery ready to query
         */
        fun build(): AmityUserFeedQuery {
            return AmityUserFeedQuery(userId, sortOption, isDeleted)
        }
    }

    /**
     * Get paging data for the query
     *
     * @return [Flowable] with [PagingData]
     */
    fun getPagingData(): Flowable<PagingData<AmityPost>> {
        // The sort and deleted settings are fixed at build time and used unchanged for both query
        // forms.
        return GetUserFeedPagingDataUseCase().execute(
            userId,
            sortOption,
            isDeleted
        )
    }

    /**
     * Perform query on the newsfeed
     *
     * @return Flowable of type [PagedList]
     */
    fun query(): Flowable<PagedList<AmityPost>> {
        // Same filters as getPagingData, but returned as a PagedList stream.
        return GetUserFeedPagedListUseCase().execute(userId, sortOption, isDeleted)
    }

}
