package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult

/**
 * Converts an error response into an [ExecutionResult.ErrorResult] built from its first error entry,
 * after passing that entry to [disablePostIfNotFound].
 */
internal suspend fun <T> PostsRepositoryImpl.getPostError(
    postId: Int,
    response: SocialErrorResponseDto?
): ExecutionResult.ErrorResult<T> {
    // Only the first error entry is used; a null response, null list or empty list gives a null
    // entry and an error result with all fields null.
    val error = response?.errors?.firstOrNull()
    disablePostIfNotFound(postId, error)
    return ExecutionResult.ErrorResult(
        code = error?.status,
        subCode = error?.code,
        message = error?.details
    )
}
