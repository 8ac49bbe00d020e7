/*
 * Creates a comment on a reference by passing text, attachment, metadata and mentionees unchanged
 * to a new CommentRepository and returning the created comment as a Single. parentId, comment,
 * attachment, metadata and mentionees may all be null, and nothing is validated here.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import com.google.gson.JsonObject
import io.reactivex.Single

internal class CreateCommentUseCase {

    fun execute(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        comment: String?,
        attachment: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {
        return CommentRepository().createComment(
            referenceType,
            referenceId,
            parentId,
            comment,
            attachment,
            metadata,
            mentionees
        )
    }
}
