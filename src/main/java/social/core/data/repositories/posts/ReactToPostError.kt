/*
 * Builds a suspend error callback for a reaction request that takes the first error from the body,
 * applies side effects to the post and returns that error as an ErrorResult.
 */
package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.reaction.CachedPostReaction
import social.core.domain.models.reaction.ReactionType
import social.core.helpers.ExecutionResult

/**
 * Disables the post if it was not found and reverts its cached reaction.
 */
internal suspend fun PostsRepositoryImpl.reactToPostError(
    postId: Int,
    reactionType: Int,
): suspend (SocialErrorResponseDto?) -> ExecutionResult.ErrorResult = { errorBody ->
    errorBody?.errors?.firstOrNull().also {
        // This still runs when the body or its errors list is null or empty, and then passes null
        // as the error.
        disablePostIfNotFound(postId = postId, error = it)
        // The revert runs for every error and describes the change as going from the requested
        // reaction type to NONE.
        revertCachedReactionForPost(
            reaction = CachedPostReaction(
                postId = postId,
                newReactionType = ReactionType.NONE,
                oldReactionType = ReactionType.fromValue(reactionType),
            ),
        )
    }.asErrorResult()
}
