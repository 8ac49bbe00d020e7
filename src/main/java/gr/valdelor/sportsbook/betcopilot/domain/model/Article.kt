package gr.valdelor.sportsbook.betcopilot.domain.model

/**
 * Domain model representing article for BetCopilot assistant.
 */
data class Article(
    val id: String,
    val url: String,
    val title: String?
)
