/*
 * Loads a page of a channel's messages on demand from the given page token, forwarding the same
 * query filters as the first-page load.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Single

class MessageManualLoadWithTokenUsecase {
    /**
     * Returns the same CommentLoadResult type as the first-page load, so callers can handle both
     * results alike.
     */
    fun execute(
        channelId: String,
        sortInAscending: Boolean = false,
        parentId: String?,
        isLocal: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        token: String
    ): Single<CommentLoadResult> = MessageRepository().loadMessages(
        channelId = channelId,
        sortInAscending = sortInAscending,
        parentId = parentId,
        isLocal = isLocal,
        isDeleted = isDeleted,
        includingTags = includingTags,
        excludingTags = excludingTags,
        token = token
    )
}
