/*
 * Immutable casino figures for a profile, plus the shared StatisticsData breakdown.
 */
package social.profile.domain.models.userStatistics

data class SocialCasinoStatistics(
    val maxWinMultiplier: Int,
    val totalCasinoWins: Int,
    val mostPlayedGame: String,
    val totalGamesPlayed: Int,
    val statisticsData: StatisticsData
)
