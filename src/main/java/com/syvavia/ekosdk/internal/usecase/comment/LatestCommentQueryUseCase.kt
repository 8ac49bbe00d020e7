/*
 * Fetches the latest comment for a reference as a Single by passing the reference and the
 * includeReplies flag to a new CommentRepository; nothing is filtered here.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Single

internal class LatestCommentQueryUseCase {
    fun execute(
        referenceId: String,
        referenceType: String,
        includeReplies: Boolean
    ): Single<AmityComment> {
        return CommentRepository().getLatestComment(
            referenceId,
            referenceType,
            includeReplies
        )
    }
}
