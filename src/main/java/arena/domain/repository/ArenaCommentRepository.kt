/*
 * Declares suspending operations to load, post and react to comments, each returning a Result.
 */
package arena.domain.repository

import arena.domain.model.comments.ArenaCommentReactionAction
import arena.domain.model.comments.ArenaCommentReactionType

interface ArenaCommentRepository {
  /**
   * Comment pages come back as Any, so callers must know the shape of the payload.
   */
  suspend fun fetchComments(page: Int, id: Long, sort: String): Result<Any>
  suspend fun postComment(threadRef: String, parentId: Long, data: String): Result<Unit>
  suspend fun fetchTopComments(threadId: Long, sort: String): Result<Any>

  /**
   * The thread is identified here by a String, while the fetch methods take a Long id.
   */
  suspend fun reactToComment(
    threadId: String,
    commentId: Long,
    userId: Long,
    reactionType: ArenaCommentReactionType,
    reactionAction: ArenaCommentReactionAction,
  ): Result<Any>
}
