/*
 * Builds an ErrorResult from the first error in a social error body.
 */
package social.profile.data.reposiotories

import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult

class MarkTourCompletedErrorToErrorResult {
    suspend operator fun invoke(error: SocialErrorResponseDto?) =
        with(error?.errors?.firstOrNull()) {
            // A null body or an empty error list leaves every field null.
            ExecutionResult.ErrorResult<Nothing>(this?.status, this?.code, this?.details)
        }
}
