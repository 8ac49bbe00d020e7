/*
 * Maps stats with a non-blank value into a player-props summary, keeping at most five that remain
 * after null or blank entries are dropped. It returns null when none remain. For example, [null,
 * "", "W" with an unknown or null state] yields one entry, "W" marked RECORDED.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.playerprops.LastGameStat as LastGameStat2
import com.selrinix.sportsbook.playerprops.LastGameStatState
import com.selrinix.sportsbook.playerprops.LastGamesStats
import gr.valdelor.sportsbook.models.LastGameStat

object LastGameStatMapper {
    @JvmStatic
    fun toPlayerPropsSummary(list: List<LastGameStat?>): LastGamesStats? =
        list.mapNotNull { stat ->
            stat?.value?.takeUnless { it.isBlank() }?.let { value ->
                val state = stat.state
                LastGameStat2(
                    value = value,
                    state = state?.let { LastGameStatState.idsToStates[it] } ?: LastGameStatState.RECORDED,
                )
            }
        }.take(5).let {
            if (it.isNotEmpty()) LastGamesStats(it) else null
        }
}
