/*
 * Builds an ErrorResult from the first error in a social error body.
 */
package social.core.data.repositories.posts

import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult.ErrorResult

internal suspend fun <T> feedPostsSocialErrorMapper(error: SocialErrorResponseDto?): ErrorResult<T> {
    // A null body or an empty errors list leaves code, subCode and message all null.
    val socialError = error?.errors?.firstOrNull()
    return ErrorResult(
        code = socialError?.status,
        subCode = socialError?.code,
        message = socialError?.details
    )
}
