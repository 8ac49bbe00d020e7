/*
 * Turns an error response for a post reaction into a failed execution result. It takes the first
 * error and passes it to the repository's disablePostIfNotFound step. It then asks the repository
 * to revert the cached reaction for that post.
 */
package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialError
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.ReactionType
import social.core.helpers.ExecutionResult

class DeleteReactionFromPostErrorResult(
    private val repository: PostsRepositoryImpl,
    private val postId: Int,
    private val reactionType: Int,
) : suspend (SocialErrorResponseDto?) -> ExecutionResult<Nothing> {
    override suspend operator fun invoke(response: SocialErrorResponseDto?): ExecutionResult<Nothing> {
        val error: SocialError? = response?.errors?.firstOrNull()
        PostsRepositoryImpl.disablePostIfNotFound(repository, postId, error)
        // The revert runs whatever the error is, and always after the disable check; it records a
        // change from the given raw reaction type, decoded by ReactionType.fromValue, to NONE.
        PostsRepositoryImpl.revertCachedReactionForPost(
            repository,
            CachedPostReaction(
                postId = postId,
                from = ReactionType.fromValue(reactionType),
                to = ReactionType.NONE,
            ),
        )
        // Any field of a missing error is passed on as null.
        return ExecutionResult.ErrorResult(error?.status, error?.type, error?.details)
    }
}
