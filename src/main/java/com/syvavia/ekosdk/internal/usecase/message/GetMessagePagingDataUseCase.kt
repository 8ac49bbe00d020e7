/*
 * Returns the repository's PagingData stream of a channel's messages, forwarding the parent id,
 * tag filters, sort direction, deleted-state filter and local flag unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Flowable

class GetMessagePagingDataUseCase {
    /**
     * sortInAscending defaults to false. The parameters after it have no defaults, so a caller who
     * skips it must name those arguments.
     */
    fun execute(
        channelId: String,
        parentId: String?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortInAscending: Boolean = false,
        isDeleted: Boolean?,
        isLocal: Boolean
    ): Flowable<PagingData<AmityMessage>> {
        return MessageRepository().getMessagePagingData(channelId, parentId, includingTags, excludingTags, sortInAscending, isDeleted, isLocal)
    }
}
