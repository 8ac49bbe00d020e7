/*
 * Applies a successful highlights visibility response to state after calling
 * socialUserHelper.update with null.
 */
package social.accountSettings.presentation

import social.accountSettings.domain.models.SectionVisibilitySettings

class UpdateHighlightsSuccessHandler(private val viewModel: AccountSettingsViewModel) {
    suspend fun handle(value: SectionVisibilitySettings) {
        viewModel.socialUserHelper.update(null)
        // Values on the right come from the returned settings through with, not from the flags
        // that were requested.
        with(value) {
            viewModel.updateState {
                copy(
                    isHighlightsVisible = isBetSlipDisplayedOnHighlights,
                    isYieldOnHighlightsVisible = isYieldDisplayedOnHighlightsPage
                )
            }
        }
    }
}
