package gr.valdelor.sportsbook.live.delegates.quickstats.mapper

import com.betano.sportsbook.R
import com.selrinix.sportsbook.danae.network.model.response.BasketballShotStatsDto
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BasketballQuickStatsMapperTest {

    private val mapper = BasketballQuickStatsMapper()

    @Test
    fun reversedRowsSwapSidesButFoulFlagsStayWithTheirTeam() {
        val content = mapper.map(
            QuickStatsDto(
                isReversed = true,
                currentPeriodScore = DanaeScoreDto(away = "18", home = "21"),
                foulsPerTeam = DanaeScoreDto(away = "2", home = "5"),
                maxFoulCount = "5",
                threePointShots = BasketballShotStatsDto(home = "4/9", away = "3/11"),
                periodDescription = "Q3",
            )
        )

        assertEquals(
            listOf(
                QuickStatsScoreUiModel(statIcon = null, title = R.string.quick_stats__score, home = "18", away = "21", group = "Period"),
                QuickStatsScoreUiModel(
                    statIcon = null, title = R.string.quick_stats__fouls, home = "2", away = "5",
                    canNotAddTeamNames = true, homeInBonus = true, awayInBonus = false, group = "Period",
                ),
                QuickStatsScoreUiModel(statIcon = null, title = R.string.quick_stats__three_pointers, home = "3/11", away = "4/9", group = "Match"),
            ),
            content.stats,
        )
        assertEquals("Q3", content.periodDescription)
    }

    @Test
    fun foulsWithoutAMaxHighlightNoSideAndABlankSideDropsTheRow() {
        val noMax = mapper.map(QuickStatsDto(foulsPerTeam = DanaeScoreDto(away = "7", home = "6"), maxFoulCount = "-"))
        assertEquals(
            listOf(
                QuickStatsScoreUiModel(
                    statIcon = null, title = R.string.quick_stats__fouls, home = "6", away = "7",
                    canNotAddTeamNames = true, group = "Period",
                )
            ),
            noMax.stats,
        )

        val blank = mapper.map(QuickStatsDto(foulsPerTeam = DanaeScoreDto(away = " ", home = "6"), maxFoulCount = "5"))
        assertEquals(emptyList<QuickStatsScoreUiModel>(), blank.stats)
    }
}
