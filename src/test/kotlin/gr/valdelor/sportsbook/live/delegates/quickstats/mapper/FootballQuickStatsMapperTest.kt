package gr.valdelor.sportsbook.live.delegates.quickstats.mapper

import com.betano.sportsbook.R
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FootballQuickStatsMapperTest {

    private val mapper = FootballQuickStatsMapper()

    private fun score(home: String, away: String) = DanaeScoreDto(away = away, home = home)
    private fun row(icon: Int, home: String, away: String) = QuickStatsScoreUiModel(statIcon = icon, home = home, away = away)

    @Test
    fun theIconRowsComeInTheirFixedOrderWithPossessionApart() {
        val content = mapper.map(
            QuickStatsDto(
                xGoals = score("1.2", "0.4"),
                shots = score("9", "4"),
                shotsOnTarget = score("3", "1"),
                corners = score("5", "2"),
                yellowCards = score("2", "3"),
                redCards = score("0", "1"),
                ballPossession = score("61", "39"),
            )
        )

        assertEquals(
            listOf(
                row(R.drawable.ic_red_card_svg, "0", "1"),
                row(R.drawable.ic_yellow_card_svg, "2", "3"),
                row(R.drawable.incident_corner, "5", "2"),
                row(R.drawable.ic_incident_shot_on_target, "3", "1"),
                row(R.drawable.ic_shots_svg_dark, "9", "4"),
                row(R.drawable.ic_xgoals, "1.2", "0.4"),
            ),
            content.stats,
        )
        assertEquals(listOf("61", "39"), content.ballPossession!!.let { listOf(it.primaryText, it.secondaryText) })
    }

    @Test
    fun missingValuesLeaveTheirRowOutAndNoPossession() {
        val content = mapper.map(QuickStatsDto(corners = score("5", "2"), shots = score("9", "4")))

        assertEquals(
            listOf(row(R.drawable.incident_corner, "5", "2"), row(R.drawable.ic_shots_svg_dark, "9", "4")),
            content.stats,
        )
        assertNull(content.ballPossession)
    }
}
