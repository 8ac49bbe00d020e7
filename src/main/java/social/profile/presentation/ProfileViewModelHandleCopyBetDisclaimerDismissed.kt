/*
 * Dismisses the copy-bet disclaimer; only a failure is handled, by showing an error message.
 */
package social.profile.presentation

import social.core.helpers.onError

internal suspend fun ProfileViewModel.handleCopyBetDisclaimerDismissed() {
    dismissCopyBetDisclaimerUseCase()
        .onError { _, _, _ -> handleCopyBetDisclaimerDismissedError() }
}
