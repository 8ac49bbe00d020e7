package gr.valdelor.sportsbook.betcopilot.domain.model

/**
 * Domain model representing a BetCopilot prompt.
 */

data class BetCopilotPrompt(
    val id: String,
    val title: String,
    val displayTitle: String,
    val context: BetCopilotPromptContext?
)
