/*
 * After tour completion succeeds, stores the verified-player tour type on the view model's user
 * helper.
 */
package social.profile.presentation

import social.profile.domain.models.TourType

internal class CompleteVerifiedPlayerTourSuccess(
    private val viewModel: ProfileViewModel
) {
    operator fun invoke() {
        viewModel.socialUserHelper.setTourType(TourType.VERIFIED_PLAYER)
    }
}
