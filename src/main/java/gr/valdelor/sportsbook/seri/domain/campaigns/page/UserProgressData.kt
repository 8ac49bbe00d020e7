/*
 * Holds the user's progress figures and colors as display-ready strings, each defaulting to empty.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

data class UserProgressData(
    val currentSeri: String = "",
    val leaderboardRank: String = "",
    val maxSeri: String = "",
    val challengesCompleted: String = "",
    val challengesDescription: String = "",
    val campaignColor: String = "",
    val headerColor: String = ""
)
