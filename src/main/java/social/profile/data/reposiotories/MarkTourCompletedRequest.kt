/*
 * Posts a tour-completed request for one TourType and converts the response. On success,
 * MarkTourCompletedUpdate adds the tour to the cached profile under the repository mutex. Errors
 * go to the redirection and ErrorResult mappers.
 */
package social.profile.data.reposiotories

import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.profile.data.models.TourStatusBody
import social.profile.domain.models.TourType

class MarkTourCompletedRequest(
    private val impl: ProfileRepositoryImpl,
    private val tourType: TourType
) {
    suspend operator fun invoke(): ExecutionResult<Unit> {
        // The body carries tourType.value, not the enum itself.
        val response = impl.profileService.markTourCompleted(
            TourStatusBody(tourType = tourType.value)
        )

        return response.handleResponse(
            success = MarkTourCompletedUpdate(impl, tourType)::invoke,
            errorMapper = MarkTourCompletedErrorToOutcome(impl)::invoke,
            errorModelMapper = MarkTourCompletedErrorToErrorResult()::invoke
        )
    }
}
