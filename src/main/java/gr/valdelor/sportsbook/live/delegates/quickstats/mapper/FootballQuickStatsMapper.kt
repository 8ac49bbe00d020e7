/*
 * Builds football quick stats from a QuickStatsDto. Each non-null counter among red cards, yellow
 * cards, corners, shots on target, shots and expected goals becomes an icon row, in that order.
 * Ball possession becomes a separate QuickStatsItem. The remaining fields keep QuickStatsContent's
 * defaults, so periodDescription stays null.
 */
package gr.valdelor.sportsbook.live.delegates.quickstats.mapper

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsItem
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel

internal class FootballQuickStatsMapper : QuickStatsMapper {

    override fun map(dto: QuickStatsDto): QuickStatsContent {

        val stats = buildList {
            dto.redCards?.let { add(buildStatItem(R.drawable.ic_red_card_svg, it)) }
            dto.yellowCards?.let { add(buildStatItem(R.drawable.ic_yellow_card_svg, it)) }
            dto.corners?.let { add(buildStatItem(R.drawable.incident_corner, it)) }
            dto.shotsOnTarget?.let { add(buildStatItem(R.drawable.ic_incident_shot_on_target, it)) }
            dto.shots?.let { add(buildStatItem(R.drawable.ic_shots_svg_dark, it)) }
            dto.xGoals?.let { add(buildStatItem(R.drawable.ic_xgoals, it)) }
        }

        val ballPossession = dto.ballPossession?.let {
            QuickStatsItem(
                    it.home,
                    it.away)
        }

        return QuickStatsContent(
                stats = stats,
                ballPossession = ballPossession)
    }

    /**
     * Rows carry only an icon, with no title or group, and home and away are copied as given, with
     * no reversal.
     */
    private fun buildStatItem(@DrawableRes iconRes: Int, ev: DanaeScoreDto): QuickStatsScoreUiModel = QuickStatsScoreUiModel(
            statIcon = iconRes,
            home = ev.home,
            away = ev.away)
}
