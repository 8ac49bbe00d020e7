/*
 * Turns a basketball QuickStatsDto into a QuickStatsContent whose rows follow a fixed order:
 * current period score, fouls, then three-pointer, two-pointer and free-throw shots. Each row is
 * added only when its DTO field is non-null. The local build helper captures the reversed flag, so
 * every row swaps home and away the same way. The fouls row is built separately because it alone
 * carries bonus flags.
 */
package gr.valdelor.sportsbook.live.delegates.quickstats.mapper

import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel

internal class BasketballQuickStatsMapper : QuickStatsMapper {

    override fun map(dto: QuickStatsDto): QuickStatsContent {

        // A null isReversed counts as not reversed.
        val reversed = dto.isReversed == true
        fun build(@StringRes titleRes: Int, home: String?, away: String?, period: String?) =
            buildStatItem(titleRes, home, away, reversed, period)

        val stats = buildList {
            dto.currentPeriodScore?.let {
                add(build(R.string.quick_stats__score, it.home, it.away, "Period"))
            }

            dto.foulsPerTeam?.let {
                val home = it.home
                val away = it.away
                // Fouls are skipped unless both sides have a non-blank value.
                if (!home.isNullOrBlank() && !away.isNullOrBlank()) {
                    val maxFouls = dto.maxFoulCount
                    // isMax is false for a null, blank or "-" limit, which turns off both bonus
                    // flags.
                    val isMax = maxFouls != null && maxFouls.isNotBlank() && maxFouls != "-"
                    // A side is flagged when its fouls reach the limit: with a limit of "5", home
                    // "5" is flagged and away "4" is not. The flags come from the unswapped values
                    // and are passed on without swapping.
                    val isHomeHighest = home != "-" && isMax && home.toInt() >= maxFouls.toInt()
                    val isAwayHighest = away != "-" && isMax && away.toInt() >= maxFouls.toInt()
                    add(QuickStatsScoreUiModel(
                            statIcon = null,
                            title = R.string.quick_stats__fouls,
                            home = if (reversed) away else home,
                            away = if (reversed) home else away,
                            canNotAddTeamNames = true,
                            homeInBonus = isHomeHighest,
                            awayInBonus = isAwayHighest,
                            group = "Period"
                    ))
                }
            }

            dto.threePointShots?.let {
                add(build(R.string.quick_stats__three_pointers, it.home, it.away, "Match"))
            }

            dto.twoPointShots?.let {
                add(build(R.string.quick_stats__two_pointers, it.home, it.away, "Match"))
            }

            dto.freeThrowShots?.let {
                add(build(R.string.quick_stats__free_throws, it.home, it.away, "Match"))
            }
        }

        return QuickStatsContent(
                stats = stats,
                periodDescription = dto.periodDescription)
    }

    private fun buildStatItem(titleRes: Int, home: String?, away: String?, reversed: Boolean, period: String?): QuickStatsScoreUiModel = QuickStatsScoreUiModel(
            statIcon = null,
            title = titleRes,
            home = if (reversed) away else home,
            away = if (reversed) home else away,
            canNotAddTeamNames = false,
            homeInBonus = false,
            awayInBonus = false,
            group = period)
}
