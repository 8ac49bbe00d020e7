/*
 * Holds the six criteria of a channel query (deleted flag, type set, filter, both tag sets and
 * sort order) and passes them unchanged to one of two paging use cases. Subclass builders choose
 * these values; this base class only picks the output form.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import androidx.paging.PagedList
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelPagingDataUseCase

import io.reactivex.Flowable

abstract class AmityChannelQuery internal constructor(
    private val isDeleted: Boolean?,
    private val types: Set<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val sortBy: AmityChannelSortOption
) {
    /** Get a flowable for paging data */
    fun getPagingData(): Flowable<PagingData<AmityChannel>> {
        // Paging 3 stream of results for the stored criteria.
        return GetChannelPagingDataUseCase().execute(
            isDeleted,
            types,
            filter,
            includingTags,
            excludingTags,
            sortBy
        )
    }

    /** Get a flowable for paged list */
    fun query(): Flowable<PagedList<AmityChannel>> {
        // Older PagedList form, built from the same six criteria as getPagingData().
        return GetChannelPagedListUseCase().execute(
            isDeleted,
            types,
            filter,
            includingTags,
            excludingTags,
            sortBy
        )
    }
}
