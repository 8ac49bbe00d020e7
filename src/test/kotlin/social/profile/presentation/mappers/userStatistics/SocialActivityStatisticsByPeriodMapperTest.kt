package social.profile.presentation.mappers.userStatistics

import org.junit.Assert.assertEquals
import org.junit.Test
import social.profile.domain.models.userStatistics.SocialCasinoStatistics
import social.profile.domain.models.userStatistics.SocialSportsbookStatistics
import social.profile.domain.models.userStatistics.StatisticsData
import social.profile.domain.models.userStatistics.UserStatistics
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel

class SocialActivityStatisticsByPeriodMapperTest {

    private val mapper = SocialActivityStatisticsByPeriodMapper()
    private val noData = StatisticsData(null, null, null, null, null)

    private fun stats(days: Int, bets: Int) = UserStatistics(
        SocialCasinoStatistics(1, 2, "game", 3, noData),
        SocialSportsbookStatistics(bets, 1.5, 12, 4, noData),
        days,
    )

    @Test
    fun withoutStatisticsEveryKnownPeriodShowsPlaceholders() {
        val byPeriod = mapper.toStatisticsByPeriod(null, SocialStatisticsType.SPORTSBOOK, true)
        assertEquals(SnapshotPeriodUiModel.entries.drop(1), byPeriod.keys.toList())
        assertEquals(List(4) { "-" }, byPeriod.getValue(SnapshotPeriodUiModel.LAST_DAY).map { it.value })
    }

    @Test
    fun statisticsAreGroupedByPeriodAndTheYieldIsShownOnlyWithAdvancedMetrics() {
        val input = listOf(stats(1, 5), stats(7, 9), stats(1, 6))
        val advanced = mapper.toStatisticsByPeriod(input, SocialStatisticsType.SPORTSBOOK, true)
        assertEquals(listOf(SnapshotPeriodUiModel.LAST_30_DAYS, SnapshotPeriodUiModel.UNKNOWN), advanced.keys.toList())
        assertEquals(listOf("5", "1.5", "12", "4", "6", "1.5", "12", "4"), advanced.getValue(SnapshotPeriodUiModel.LAST_30_DAYS).map { it.value })
        assertEquals(emptyList<Any>(), advanced.getValue(SnapshotPeriodUiModel.UNKNOWN))

        val basic = mapper.toStatisticsByPeriod(input, SocialStatisticsType.SPORTSBOOK, false)
        assertEquals(listOf("5", "1.5", "4", "6", "1.5", "4"), basic.getValue(SnapshotPeriodUiModel.LAST_30_DAYS).map { it.value })
    }
}
