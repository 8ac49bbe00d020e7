/*
 * Declares comment operations on posts: adding, paging, deleting, updating attachments and
 * reacting, each a suspend call returning an ExecutionResult. commentsFlow is a StateFlow, so a
 * collector always gets a current list of comments as soon as it subscribes.
 */
package social.core.domain.repositories.comments

import kotlinx.coroutines.flow.StateFlow
import social.core.domain.models.comments.Comment
import social.core.domain.models.comments.Comments
import social.core.domain.models.reaction.CachedCommentReaction
import social.core.domain.models.reaction.Reaction
import social.core.helpers.ExecutionResult

interface CommentRepository {
    suspend fun addComment(postId: Int, text: String): ExecutionResult<Comment?>
    suspend fun getPostComments(postId: Int, page: Int, limit: Int): ExecutionResult<Comments?>
    suspend fun updateCommentAttachments(
        commentId: Long,
        attachments: ArrayList<String>
    ): ExecutionResult<Any?>

    suspend fun deleteComment(commentId: Long): ExecutionResult<Unit>
    /**
     * Removal is keyed by a reaction id here, while posts remove by reaction type.
     */
    suspend fun deleteReactionFromComment(
        commentId: Long,
        reactionId: Int
    ): ExecutionResult<Boolean>
    suspend fun reactToComment(commentId: Long, reactionType: Int): ExecutionResult<Reaction?>
    /**
     * Takes a CachedCommentReaction and returns Unit, whereas reactToComment takes ids and returns
     * a nullable Reaction.
     */
    suspend fun addReactionToComment(reaction: CachedCommentReaction): ExecutionResult<Unit>

    val commentsFlow: StateFlow<List<Comment>>
}
