/*
 * Immutable sportsbook figures; averageOdds is the only Double, and a StatisticsData breakdown
 * rides along.
 */
package social.profile.domain.models.userStatistics

data class SocialSportsbookStatistics(
    val totalBetsPlaced: Int,
    val averageOdds: Double,
    val yieldPercentage: Int,
    val winningStreak: Int,
    val statisticsData: StatisticsData
)
