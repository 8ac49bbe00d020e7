/*
 * Holds the callbacks the entry point invokes for a prompt click and for the get-started action.
 */
package gr.valdelor.sportsbook.betcopilot.ui

data class BetCopilotEntrypointUiEvent(
    val onPromptClick: (Int, String, Boolean) -> Unit,
    val onGetStartedClick: () -> Unit
)
