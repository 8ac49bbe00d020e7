/*
 * Mutable, Gson-mapped state of a live event that is updated in place; toSnapshot turns it into a
 * read-only DanaeLiveEventSnapshot.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.DanaeSelectionDto

data class DanaeLiveEventState(
    @SerializedName("event")
    var event: DanaeLiveEvent? = null,
    @SerializedName("league")
    var league: League? = null,
    @SerializedName("markets")
    var markets: MutableMap<Long, Market> = mutableMapOf(),
    @SerializedName("selections")
    var selections: MutableMap<Long, DanaeSelectionDto> = mutableMapOf(),
    @SerializedName("sport")
    var sport: Sport? = null,
    @SerializedName("version")
    var version: Long? = null,
    @SerializedName("zone")
    var zone: Zone? = null
)

/**
 * Both maps are copied with toMap, so later puts or removals on this state do not appear in the
 * snapshot, while the event, league, sport, zone and map values stay shared.
 */
fun DanaeLiveEventState.toSnapshot(): DanaeLiveEventSnapshot {
    return DanaeLiveEventSnapshot(
        event = event,
        league = league,
        markets = markets.toMap(),
        selections = selections.toMap(),
        sport = sport,
        version = version,
        zone = zone
    )
}
