/*
 * Waits the debounce delay, then re-checks whether the highlights prompt should show.
 */
package social.profile.presentation

import kotlinx.coroutines.delay

private suspend fun ProfileViewModel.switchBackgroundSheetDelayedCheck() {
    delay(ProfileViewModel.DEBOUNCE_DELAY)
    checkHighlightsPrompt()
}
