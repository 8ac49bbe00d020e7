package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult

/**
 * Converts an error response into an [ExecutionResult.ErrorResult] built from its first error entry,
 * after passing that entry to [disablePostIfNotFound].
 */
internal suspend fun <T> PostsRepositoryImpl.getPostReactionsError(
    postId: Int,
    response: SocialErrorResponseDto?
): ExecutionResult.ErrorResult<T> {
    // Later error entries are ignored; with no entries every field of the result is null, yet the
    // null entry still goes to the disable check.
    val error = response?.errors?.firstOrNull()
    disablePostIfNotFound(postId, error)
    return ExecutionResult.ErrorResult(
        code = error?.status,
        subCode = error?.code,
        message = error?.details
    )
}
