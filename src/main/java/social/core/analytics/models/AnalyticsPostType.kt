/*
 * Lists the post kinds used in analytics, each with a title string. The titles mix casing and
 * spacing, as betAnalysis and Livestream show.
 */
package social.core.analytics.models

enum class AnalyticsPostType(val title: String) {
    OPEN_BETS("open bets"),
    SETTLE_BETS("settled bets"),
    AI_CARD("AI card"),
    GENERIC("generic"),
    CASINO_ACTIVITY("casino activity"),
    CASINO_WIN("casino win"),
    HIGHLIGHTS("highlights"),
    BET_ANALYSIS("betAnalysis"),
    LIVESTREAM("Livestream"),
    NONE("")
}
