/*
 * Models the optional extra for a selection row as a closed set of three value cases: a text chip,
 * last-games stats, or player props. A when over SelectionRowExtra can therefore be exhaustive
 * without an else branch.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

import com.selrinix.sportsbook.playerprops.LastGamesStats
import com.selrinix.sportsbook.playerprops.PlayerProps

sealed interface SelectionRowExtra {
    data class Chip(
        val text: String
    ) : SelectionRowExtra

    data class LastGames(
        val lastGamesStats: LastGamesStats
    ) : SelectionRowExtra

    data class WithIcon(
        val playerProps: PlayerProps
    ) : SelectionRowExtra
}
