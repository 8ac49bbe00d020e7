/*
 * Five whole-number metrics, each nullable, so any reader must handle a missing value.
 */
package social.profile.domain.models.userStatistics

data class StatisticsData(
    val accuracyPercentage: Int?,
    val distributionPercentage: Int?,
    val efficiencyPercentage: Int?,
    val influence: Int?,
    val variety: Int?
)
