/*
 * Streams paged message lists for a channel from the repository. A filter that keeps state for
 * each instance drops an empty page that follows a non-empty one.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Flowable
import io.reactivex.functions.Predicate

class GetMessagePagedListUseCase {
    /**
     * Starts true, so the first emission passes even when empty. Every stream built by this
     * instance shares it.
     */
    private var wasEmpty = true
    fun execute(
        channelId: String,
        sortInAscending: Boolean = false,
        parentId: String?,
        isLocal: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags
    ): Flowable<PagedList<AmityMessage>> {
        return MessageRepository()
            .getMessagePagedList(channelId, sortInAscending, parentId, isLocal, isDeleted, includingTags, excludingTags)
            .filter(VALID_RESULT)
    }

    private val VALID_RESULT = Predicate<PagedList<AmityMessage>> {
        // Example: the emissions [3 items], [], [2 items] come out as [3] and [2]. The empty page
        // is dropped and wasEmpty stays false. An empty page after an empty page passes.
        if (it.isEmpty() && !wasEmpty) {
            false
        } else {
            wasEmpty = it.isEmpty()
            true
        }
    }
}
