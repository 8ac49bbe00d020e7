/*
 * Streams channels as Paging PagingData, limited to the given channel types, filter and tag sets
 * and ordered by sortBy. The nullable segmentation flag and every other argument go unchanged to
 * ChannelRepository's paging-data query. This class holds no state.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Flowable

class GetChannelPagingDataUseCase {
    fun execute(
        isAllowSegmentation: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagingData<AmityChannel>> {
        // A new ChannelRepository is created on every call.
        return ChannelRepository().getChannelPagingData(
            isAllowSegmentation,
            types,
            filter,
            includingTags,
            excludingTags,
            sortBy
        )
    }
}
