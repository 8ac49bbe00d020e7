/*
 * Edits a comment by passing the new text, metadata and mentionees to a new CommentRepository and
 * returning the updated comment as a Single; any of the three may be null.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import com.google.gson.JsonObject
import io.reactivex.Single

internal class EditCommentUseCase {

    fun execute(
        commentId: String,
        newText: JsonObject?,
        newMetadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        return CommentRepository().editComment(commentId, newText, newMetadata, mentionees)
    }
}
