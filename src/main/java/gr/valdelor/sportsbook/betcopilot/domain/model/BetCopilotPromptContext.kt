package gr.valdelor.sportsbook.betcopilot.domain.model

/**
 * Domain model representing the context of a BetCopilot prompt.
 */

data class BetCopilotPromptContext(
    val eventId: String?,
    val leagueId: String?,
    val playerId: String?,
    val zoneId: String?,
    val type: String?
)
