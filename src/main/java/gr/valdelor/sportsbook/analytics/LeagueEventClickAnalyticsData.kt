package gr.valdelor.sportsbook.analytics

/**
 * Data class holding analytics information for league event click tracking.
 * headerTitle and optionSelected hold the fixed values used for PreEventClicks.
 */
internal data class LeagueEventClickAnalyticsData(
    val eventName: String,
    val leagueName: String,
    val sportType: String,
    val selectedTab: String?,
    val headerTitle: String = "Upcoming Matches",
    val optionSelected: String = "Main market",
    val eventPosition: String?,
    val matchType: String?,
    val leagueId: String?,
    val marketName: String? = null
)
