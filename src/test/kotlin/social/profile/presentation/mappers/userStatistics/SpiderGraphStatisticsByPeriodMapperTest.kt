package social.profile.presentation.mappers.userStatistics

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Test
import social.profile.domain.models.userStatistics.SocialCasinoStatistics
import social.profile.domain.models.userStatistics.SocialSportsbookStatistics
import social.profile.domain.models.userStatistics.StatisticsData
import social.profile.domain.models.userStatistics.UserStatistics
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SpiderGraphStatisticsItem

class SpiderGraphStatisticsByPeriodMapperTest {

    private val mapper = SpiderGraphStatisticsByPeriodMapper()

    private fun stats(days: Int, casino: StatisticsData, sportsbook: StatisticsData) = UserStatistics(
        SocialCasinoStatistics(1, 2, "game", 3, casino),
        SocialSportsbookStatistics(4, 1.5, 12, 4, sportsbook),
        days,
    )

    private fun axes(items: List<SpiderGraphStatisticsItem>) = items.map { it.title.resId to it.value }

    @Test
    fun withoutStatisticsEveryKnownPeriodShowsFiveZeroAxesWithTheProductsAccuracyTitle() {
        val sportsbook = mapper.toSpiderGraphStatisticsByPeriod(emptyList(), SocialStatisticsType.SPORTSBOOK)
        assertEquals(SnapshotPeriodUiModel.entries.drop(1), sportsbook.keys.toList())
        assertEquals(
            listOf(
                R.string.social___variety to 0,
                R.string.social___accuracy to 0,
                R.string.social___efficiency to 0,
                R.string.social___influence to 0,
                R.string.social___distribution to 0,
            ),
            axes(sportsbook.getValue(SnapshotPeriodUiModel.LAST_365_DAYS)),
        )

        val casino = mapper.toSpiderGraphStatisticsByPeriod(null, SocialStatisticsType.CASINO)
        assertEquals(
            UiText.ResourceText(R.string.social___casino_success),
            casino.getValue(SnapshotPeriodUiModel.LAST_DAY)[1].title,
        )
    }

    @Test
    fun eachProductReadsItsOwnFiguresPerPeriodAndMissingFiguresLeaveOutTheirAxis() {
        val casinoData = StatisticsData(accuracyPercentage = 40, distributionPercentage = null, efficiencyPercentage = 60, influence = null, variety = 7)
        val sportsbookData = StatisticsData(accuracyPercentage = 55, distributionPercentage = 20, efficiencyPercentage = 30, influence = 9, variety = 3)
        val input = listOf(stats(2, casinoData, sportsbookData), stats(9, casinoData, sportsbookData))

        val casino = mapper.toSpiderGraphStatisticsByPeriod(input, SocialStatisticsType.CASINO)
        assertEquals(listOf(SnapshotPeriodUiModel.LAST_90_DAYS, SnapshotPeriodUiModel.UNKNOWN), casino.keys.toList())
        assertEquals(
            listOf(R.string.social___variety to 7, R.string.social___casino_success to 40, R.string.social___efficiency to 60),
            axes(casino.getValue(SnapshotPeriodUiModel.LAST_90_DAYS)),
        )
        assertEquals(emptyList<Any>(), casino.getValue(SnapshotPeriodUiModel.UNKNOWN))

        val sportsbook = mapper.toSpiderGraphStatisticsByPeriod(input, SocialStatisticsType.SPORTSBOOK)
        assertEquals(listOf(3, 55, 30, 9, 20), sportsbook.getValue(SnapshotPeriodUiModel.LAST_90_DAYS).map { it.value })
    }
}
