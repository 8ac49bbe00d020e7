/*
 * Observes a channel's locally stored messages for a manually driven query and filters each
 * emitted list by deleted state. execute gets its source from getDataSource, which either never
 * emits or observes the repository. It then maps every list through the deleted-state check.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Flowable

class MessageManualQueryUseCase {

    private fun getDataSource(
        channelId: String,
        parentId: String?,
        sortInAscending: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        ids: List<String>,
        isBuildForSync: Boolean
    ): Flowable<List<AmityMessage>> {
        // When building for sync with an empty id list, the stream never emits or completes, so
        // subscribers get nothing. In every other case the local messages are observed. The ids
        // only choose the source and are not passed on.
        return if (ids.isEmpty() && isBuildForSync) {
            Flowable.never()
        } else {
            observeLocalMessages(channelId, parentId, sortInAscending, isDeleted, includingTags, excludingTags)
        }
    }

    /**
     * Reads through a new repository instance with the same filters. The id list and the sync flag
     * play no part here.
     */
    private fun observeLocalMessages(
        channelId: String,
        parentId: String?,
        sortInAscending: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags
    ): Flowable<List<AmityMessage>> {
        return MessageRepository().observeMessages(channelId, parentId, sortInAscending, isDeleted, includingTags, excludingTags)
    }

    fun execute(
        channelId: String,
        parentId: String?,
        sortInAscending: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        ids: List<String>,
        isBuildForSync: Boolean
    ): Flowable<List<AmityMessage>> {
        return getDataSource(channelId, parentId, sortInAscending, isDeleted, includingTags, excludingTags, ids, isBuildForSync)
            .map { list ->

                if (isDeleted != null) {
                    // With isDeleted set, only messages whose deleted flag equals it are kept, in
                    // their original order. Example: with false, a list of 5 messages where 2 are
                    // deleted becomes 3.
                    var filteredList = mutableListOf<AmityMessage>()
                    list.forEach {
                        if (it.isDeleted == isDeleted) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                } else {
                    // A null isDeleted means no filtering, so each list passes through as emitted.
                    list
                }
            }
    }
}
