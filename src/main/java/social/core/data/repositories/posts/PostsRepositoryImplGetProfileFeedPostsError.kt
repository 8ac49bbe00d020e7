package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.posts.Post
import social.core.helpers.ExecutionResult

/**
 * Handles profile feed post errors by parsing the first error entry and returning
 * an [ExecutionResult.ErrorResult].
 */
internal suspend fun getProfileFeedPostsError(
    response: SocialErrorResponseDto?
): ExecutionResult.ErrorResult<List<Post>?> {
    // Unlike the post error handlers, this one takes no post id and never disables a post; missing
    // entries leave all fields null.
    val error = response?.errors?.firstOrNull()
    return ExecutionResult.ErrorResult(
        code = error?.status,
        subCode = error?.code,
        message = error?.details
    )
}
