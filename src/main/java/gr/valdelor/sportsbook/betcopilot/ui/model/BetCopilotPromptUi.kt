/*
 * Pairs a prompt's UiText.DynamicText display title with a plain string title.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

import com.selrinix.ui.utils.UiText

data class BetCopilotPromptUi(
    val displayTitle: UiText.DynamicText,
    val title: String
)
