/*
 * Loads pre-prompt suggestions for an optional zone, keeps them on the view model and then
 * publishes them as the state's suggestions.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea

internal suspend fun BetCopilotViewModel.fetchPresets(
    zoneId: String?
) {
    presets = getBetCopilotPromptsUseCase.getBetCopilotPrompts(
        BetCopilotPromptArea.PREPROMPT,
        null,
        null,
        zoneId
    )
    updateState {
        copy(suggestions = presets)
    }
}
