package ag.obraria.virtualstadium.datasdk.model

/**
 * One insight statistic of a match, as the insights poll maps it: the match id, the competitor's
 * name and the outcome id as text, and the statistic's first attribute (null when it has none).
 */
data class MatchInsight(
    val matchId: String,
    val competitorName: String,
    val outcomeId: String,
    val attribute: InsightAttribute?
)
