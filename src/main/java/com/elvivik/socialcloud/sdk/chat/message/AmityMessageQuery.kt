package com.elvivik.socialcloud.sdk.chat.message

import androidx.paging.PagedList
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.ExperimentalAmityApi
import com.syvavia.ekosdk.internal.usecase.message.GetMessagePagedListUseCase
import com.syvavia.ekosdk.internal.usecase.message.GetMessagePagingDataUseCase

import io.reactivex.Flowable

/**
 * A class that represents a message query.
 */

class AmityMessageQuery internal constructor(
    private val channelId: String,
    private val stackFromEnd: Boolean,
    private val parentId: String?,
    private val isFilterByParentId: Boolean,
    private var isDeleted: Boolean?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags
) {
    /**
     * A builder class that creates an [AmityMessageQuery].
     */
    class Builder {
        /**
         * build() throws UninitializedPropertyAccessException if channelId was never set.
         */
        private lateinit var channelId: String
        /**
         * Defaults to stacking from the end, with the newest messages at the bottom.
         */
        private var stackFromEnd = true
        private var parentId: String? = null
        private var isFilterByParentId = false
        private var isDeleted: Boolean? = null
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()

        internal fun channelId(channelId: String) = apply { this.channelId = channelId }

        fun stackFromEnd(stackFromEnd: Boolean) = apply { this.stackFromEnd = stackFromEnd }

        /**
         * A null parentId is ignored, so it cannot turn off a parent filter set earlier.
         */
        fun parentId(parentId: String?) = apply {
            parentId?.let {
                this.parentId = it
                // Once a parent id is given, results are limited to that parent's replies.
                isFilterByParentId = true
            }
        }

        fun includingTags(includingTags: AmityTags) = apply {
            this.includingTags = includingTags
        }

        fun excludingTags(excludingTags: AmityTags) = apply {
            this.excludingTags = excludingTags
        }

        /**
         * Only false sets a filter; true leaves isDeleted null, which applies no deleted filter,
         * and the last call wins.
         */
        fun includeDeleted(include: Boolean) = apply {
            isDeleted = if (include) null else false
        }

        fun build(): AmityMessageQuery {
            return AmityMessageQuery(
                channelId = channelId,
                stackFromEnd = stackFromEnd,
                parentId = parentId,
                isFilterByParentId = isFilterByParentId,
                isDeleted = isDeleted,
                includingTags = includingTags,
                excludingTags = excludingTags
            )
        }
    }

    /**
     * Returns messages using android [androidx.paging] library.
     *
     * @return a [Flowable] of messages to observe the messages.
     */
    fun getPagingData(): Flowable<PagingData<AmityMessage>> {
        return GetMessagePagingDataUseCase().execute(
            channelId, parentId, includingTags, excludingTags, isFilterByParentId, isDeleted,
            stackFromEnd
        )
    }

    /**
     * For advance use cases that requires separate data loading and data persistence.
     */
    @ExperimentalAmityApi
    fun loader(): AmityMessageLoader {
        // The loader gets this query's filters as they stand, so later queries do not change it.
        return AmityMessageLoader(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags)
    }

    /**
     * Returns messages as a list.
     *
     * @return a [Flowable] [PagedList] of messages to observe the messages.
     */
    fun query(): Flowable<PagedList<AmityMessage>> {
        return GetMessagePagedListUseCase().execute(
            channelId,
            stackFromEnd,
            parentId,
            isFilterByParentId,
            isDeleted,
            includingTags,
            excludingTags
        )
    }
}
