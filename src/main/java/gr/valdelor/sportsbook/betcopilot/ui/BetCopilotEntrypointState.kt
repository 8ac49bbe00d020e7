/*
 * States of the copilot entry point: hidden, loading, or a list of prompts shown together with the
 * callbacks that handle clicks on them.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotPromptUi

sealed interface BetCopilotEntrypointState {
    data object Hidden : BetCopilotEntrypointState

    data object Loading : BetCopilotEntrypointState

    data class Prompts(
        val prompts: List<BetCopilotPromptUi>,
        val onEvent: BetCopilotEntrypointUiEvent
    ) : BetCopilotEntrypointState
}
