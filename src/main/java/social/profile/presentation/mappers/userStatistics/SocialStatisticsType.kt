/*
 * Selects the casino or sportsbook branch in the statistics mappers.
 */
package social.profile.presentation.mappers.userStatistics

enum class SocialStatisticsType {
    SPORTSBOOK,
    CASINO,
}
