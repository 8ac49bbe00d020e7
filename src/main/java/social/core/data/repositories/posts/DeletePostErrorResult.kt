/*
 * Turns a social error response into a failed execution result, after passing the post id and
 * error to the repository's disablePostIfNotFound step.
 */
package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialError
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult

class DeletePostErrorResult(
    private val repository: PostsRepositoryImpl,
    private val postId: Int,
) : suspend (SocialErrorResponseDto?) -> ExecutionResult<Nothing> {
    override suspend operator fun invoke(response: SocialErrorResponseDto?): ExecutionResult<Nothing> {
        // Only the first error is used, and a null response or empty error list gives a null
        // error.
        val error: SocialError? = response?.errors?.firstOrNull()
        PostsRepositoryImpl.disablePostIfNotFound(repository, postId, error)
        // With a null error, the status, type and details are all null.
        return ExecutionResult.ErrorResult(error?.status, error?.type, error?.details)
    }
}
