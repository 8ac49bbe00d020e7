/*
 * Groups casino and sportsbook statistics with snapshotInDaysBefore, a day count kept as Int.
 */
package social.profile.domain.models.userStatistics

data class UserStatistics(
    val casinoStatistics: SocialCasinoStatistics,
    val sportsbookStatistics: SocialSportsbookStatistics,
    val snapshotInDaysBefore: Int
)
