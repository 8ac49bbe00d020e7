package gr.valdelor.sportsbook.betcopilot.domain.model

/**
 * Domain model representing articles links for BetCopilot assistant.
 */
data class ArticleLinks(
    val termsAndConditions: Article?,
    val responsibleGaming: Article?,
    val helpCenter: Article?
)
