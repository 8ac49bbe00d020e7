/*
 * Blocks the calling thread until the repository's flag stream emits, then returns isFlaggedByMe,
 * or false for a null entity.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.syvavia.ekosdk.internal.repository.comment.CommentRepository

internal class IsCommentFlaggedByMeUseCase {

    fun execute(commentId: String): Boolean {
        val entity = CommentRepository().getCommentFlag(commentId).blockingFirst()
        return entity?.isFlaggedByMe ?: false
    }
}
