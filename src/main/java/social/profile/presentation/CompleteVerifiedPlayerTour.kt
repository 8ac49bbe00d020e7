/*
 * Marks the verified-player tour as completed through the repository. On success, the success step
 * records the tour type on the user helper. On error, the failure step logs the codes.
 */
package social.profile.presentation

import social.core.helpers.onError
import social.core.helpers.onSuccess
import social.profile.domain.models.TourType

internal class CompleteVerifiedPlayerTour(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.markTourCompletedUseCase.repository.completeTour(TourType.VERIFIED_PLAYER)
            .onSuccess {
                CompleteVerifiedPlayerTourSuccess(viewModel).invoke()
            }
            .onError { code, internalCode, extraNetworkErrorInfo ->
                CompleteVerifiedPlayerTourFailure().invoke(code, internalCode, extraNetworkErrorInfo)
            }
    }
}
