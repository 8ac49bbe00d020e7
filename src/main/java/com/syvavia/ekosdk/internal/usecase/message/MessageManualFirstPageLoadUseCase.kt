/*
 * Loads the first page of a channel's messages on demand and forwards every query filter to the
 * repository. The result type is the same as the one used for loading comments.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Single

class MessageManualFirstPageLoadUseCase {

    /**
     * sortInAscending defaults to false. The named arguments below pass itemPerPage as the
     * repository's limit, which sets how many messages the first page asks for.
     */
    fun execute(
        channelId: String,
        sortInAscending: Boolean = false,
        parentId: String?,
        isLocal: Boolean,
        isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        itemPerPage: Int
    ): Single<CommentLoadResult> =
        MessageRepository().loadFirstPageMessages(
            channelId = channelId,
            sortInAscending = sortInAscending,
            parentId = parentId,
            isLocal = isLocal,
            isDeleted = isDeleted,
            includingTags = includingTags,
            excludingTags = excludingTags,
            limit = itemPerPage
        )
}
