/*
 * Holds the immutable state of a match lineups view: players per team, bench lists, menu data,
 * selections and markets keyed by int, and per-market stats. Companion extensions resolve jersey
 * colours through a fallback chain.
 */
package gr.valdelor.sportsbook.models.field

import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.events.LineupsLayoutDto
import gr.valdelor.sportsbook.viewModels.OfferItem

data class LineupsData(
    val eventId: Long? = null,
    val homeTeamPlayers: List<List<Player>> = listOf(),
    val awayTeamPlayers: List<List<Player>> = listOf(),
    val homeBenchPlayers: List<Player> = listOf(),
    val awayBenchPlayers: List<Player> = listOf(),
    val lineupsMenuData: LineupsMenuData? = null,
    val selectionIds: MutableMap<Int, List<SelectionUiData>> = mutableMapOf(),
    val markets: Map<Int, List<Market>> = mutableMapOf(),
    val statsPerMarket: Map<Long, Map<Int, String?>> = emptyMap(),
    val isEnabled: Boolean = true,
    val layout: LineupsLayoutDto? = null,
    val tutorial: OfferItem? = null
) {

    companion object {
        /**
         * Returns the first non-null of the menu's home colour, the passed colour and the menu's
         * home fallback. On a null receiver only the passed colour can come back.
         */
        fun LineupsData?.getHomeColorJersey(scsJerseyColor: String?) : String? {
            return this?.lineupsMenuData?.homeColorJersey ?: scsJerseyColor ?: this?.lineupsMenuData?.teamJerseyColorHomeFallback
        }

        /**
         * Same chain as the home version, using the away fields of the menu data.
         */
        fun LineupsData?.getAwayColorJersey(scsJerseyColor: String?) : String? {
            return this?.lineupsMenuData?.awayColorJersey ?: scsJerseyColor ?: this?.lineupsMenuData?.teamJerseyColorAwayFallback
        }
    }
}
