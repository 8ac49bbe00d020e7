/*
 * Maps a tennis QuickStatsDto to rows for games, aces and double faults, each added only when
 * present, followed by one combined break-points row. That last row needs both breaks and
 * breakPoints, and it is left out if either is missing. No home and away reversal and no period
 * description are applied here.
 */
package gr.valdelor.sportsbook.live.delegates.quickstats.mapper

import androidx.annotation.StringRes
import BranoLio.ui.models.MiscHelpers2
import com.betano.sportsbook.R
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel

internal class TennisQuickStatsMapper : QuickStatsMapper {

    override fun map(dto: QuickStatsDto): QuickStatsContent {

        val stats = buildList {
            dto.games?.let { add(buildStatItem(R.string.quick_stats__games, it)) }
            dto.aces?.let { add(buildStatItem(R.string.quick_stats__aces, it)) }
            dto.doubleFaults?.let { add(buildStatItem(R.string.quick_stats__double_faults, it)) }

            val brk = dto.breaks
            val bp = dto.breakPoints
            if (brk != null && bp != null) {
                // A side reads "-" only when both of its values are "-". Otherwise its breaks, a
                // slash and its break points go to MiscHelpers2.joinThree, so breaks "-" with
                // break points "3" still goes through the join.
                val homeBp = if (brk.home == "-" && bp.home == "-") {
                    "-"
                } else {
                    MiscHelpers2.joinThree(brk.home, "/", bp.home)
                }

                val awayBp = if (brk.away == "-" && bp.away == "-") {
                    "-"
                } else {
                    MiscHelpers2.joinThree(brk.away, "/", bp.away)
                }

                add(QuickStatsScoreUiModel(
                        statIcon = null,
                        title = R.string.quick_stats__break_points,
                        home = homeBp,
                        away = awayBp))
            }
        }

        return QuickStatsContent(stats = stats)
    }

    private fun buildStatItem(@StringRes titleRes: Int, ev: DanaeScoreDto): QuickStatsScoreUiModel = QuickStatsScoreUiModel(
            statIcon = null,
            title = titleRes,
            home = ev.home,
            away = ev.away)
}
