package social.profile.data.mappers.userStatistics

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import social.profile.data.models.userStatistics.UserStatisticsDto
import social.profile.domain.models.userStatistics.SocialCasinoStatistics
import social.profile.domain.models.userStatistics.SocialSportsbookStatistics
import social.profile.domain.models.userStatistics.StatisticsData
import social.profile.domain.models.userStatistics.UserStatistics

class UserStatisticsMapper2Test {

    private val mapper = UserStatisticsMapper2(UserStatisticsMapper(), UserStatisticsSummaryMapper())

    private fun snapshots(json: String): List<UserStatistics> =
        mapper.convert(Gson().fromJson<List<UserStatisticsDto>>(json, object : TypeToken<List<UserStatisticsDto>>() {}.type))

    @Test
    fun eachSnapshotReadsItsCasinoAndSportsbookFiguresAndScoresFromTheirOwnFields() {
        val stats = snapshots(
            """[{"snapshotInDaysBefore":7,
                 "casino":{"maxWinMultiplier":250,"totalCasinoWins":14,"mostPlayedGame":"Book of Ra","totalGamesPlayed":40,
                           "statisticsData":{"accuracyPercentage":61,"distributionPercentage":22,"efficiencyPercentage":48,"influence":9,"variety":33}},
                 "sportsbook":{"totalBetsPlaced":120,"averageOdds":2.35,"yieldPercentage":-4,"winningStreak":6,
                               "statisticsData":{"accuracyPercentage":55,"variety":70}}}]""",
        )

        assertEquals(
            UserStatistics(
                SocialCasinoStatistics(250, 14, "Book of Ra", 40, StatisticsData(61, 22, 48, 9, 33)),
                SocialSportsbookStatistics(120, 2.35, -4, 6, StatisticsData(55, null, null, null, 70)),
                7,
            ),
            stats.single(),
        )
    }

    @Test
    fun missingFiguresAreMinusOneAMissingGameEmptyAndAMissingSnapshotDayZero() {
        val stats = snapshots("""[{"casino":{"totalCasinoWins":3},"sportsbook":null}]""")

        assertEquals(
            UserStatistics(
                SocialCasinoStatistics(-1, 3, "", -1, StatisticsData(null, null, null, null, null)),
                SocialSportsbookStatistics(-1, -1.0, -1, -1, StatisticsData(null, null, null, null, null)),
                0,
            ),
            stats.single(),
        )
        assertEquals(emptyList<UserStatistics>(), mapper.convert(null))
    }
}
