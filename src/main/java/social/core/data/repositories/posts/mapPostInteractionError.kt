package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult

// Takes the first reported error, lets disablePostIfNotFound act on it,
// then wraps it into an error result.
suspend fun <T> PostsRepositoryImpl.mapPostInteractionError(
    postId: Int,
    response: SocialErrorResponseDto?,
): ExecutionResult.ErrorResult<T> {
    // Only the first error is used; later ones are dropped, and with no errors every field of the
    // result is null.
    val firstError = response?.errors?.firstOrNull()

    // Runs before the result is built, so the post is handled even though the caller only sees the
    // error.
    disablePostIfNotFound(postId, firstError)
    return ExecutionResult.ErrorResult(
        code = firstError?.status,
        subCode = firstError?.code,
        message = firstError?.details,
    )
}
