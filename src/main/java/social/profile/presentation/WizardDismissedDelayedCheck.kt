package social.profile.presentation

import kotlinx.coroutines.delay

private suspend fun ProfileViewModel.wizardDismissedDelayedCheck() {
    // Pauses DEBOUNCE_DELAY after the wizard is dismissed before checking the highlights prompt
    // again.
    delay(ProfileViewModel.DEBOUNCE_DELAY)
    // Re-check if we should show the prompt now
    checkHighlightsPrompt()
}
