/*
 * Builds a new BetCopilotUiState from the current one using the view model. Kind 0 refreshes the
 * presets and closes the new-chat confirmation. Any other kind refreshes the presets and sets the
 * screen to Success or Terms depending on termsAccepted.
 */
package gr.valdelor.sportsbook.betcopilot.ui

internal class BetCopilotStateReducer(private val viewModel: BetCopilotViewModel, private val kind: Int) : (BetCopilotUiState) -> BetCopilotUiState {
    override fun invoke(current: BetCopilotUiState): BetCopilotUiState {
        return when (kind) {
            0 -> current.copy(
                presets = viewModel.buildPresetItems(),
                showNewChatConfirmation = false,
            )
            else -> current.copy(
                state = if (viewModel.termsAccepted) {
                    BetCopilotUiState.ScreenState.Success
                } else {
                    BetCopilotUiState.ScreenState.Terms
                },
                presets = viewModel.buildPresetItems(),
            )
        }
    }
}
