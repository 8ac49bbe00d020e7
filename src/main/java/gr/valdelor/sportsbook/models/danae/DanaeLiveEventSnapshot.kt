/*
 * Read-only view of one live event: its event, league, sport, zone and version, plus markets and
 * selections keyed by id.
 */
package gr.valdelor.sportsbook.models.danae

import com.selrinix.sportsbook.network.model.DanaeSelectionDto

data class DanaeLiveEventSnapshot(
    val event: DanaeLiveEvent? = null,
    val league: League? = null,
    val markets: Map<Long, Market> = mapOf(),
    val selections: Map<Long, DanaeSelectionDto> = mapOf(),
    val sport: Sport? = null,
    val version: Long? = null,
    val zone: Zone? = null
)
