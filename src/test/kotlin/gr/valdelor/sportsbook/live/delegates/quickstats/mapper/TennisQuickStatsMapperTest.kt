package gr.valdelor.sportsbook.live.delegates.quickstats.mapper

import com.betano.sportsbook.R
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class TennisQuickStatsMapperTest {

    private val mapper = TennisQuickStatsMapper()

    private fun score(home: String, away: String) = DanaeScoreDto(away = away, home = home)
    private fun row(title: Int, home: String, away: String) =
        QuickStatsScoreUiModel(statIcon = null, title = title, home = home, away = away)

    @Test
    fun breakPointsShowBreaksOverPointsAndASingleDashWhenBothAreMissing() {
        val content = mapper.map(
            QuickStatsDto(
                games = score("4", "3"),
                breaks = score("2", "-"),
                breakPoints = score("5", "-"),
            )
        )

        assertEquals(
            listOf(row(R.string.quick_stats__games, "4", "3"), row(R.string.quick_stats__break_points, "2/5", "-")),
            content.stats,
        )
        // Without break points the combined row is left out.
        assertEquals(listOf(row(R.string.quick_stats__aces, "7", "1")), mapper.map(QuickStatsDto(aces = score("7", "1"), breaks = score("1", "0"))).stats)
    }
}
