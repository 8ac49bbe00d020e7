/*
 * Editable live overview whose fields can be reassigned and whose maps changed in place;
 * toSnapshot in LiveOverviewStateKt copies it into a LiveOverviewSnapshot.
 */
package gr.valdelor.sportsbook.models.danae

import com.selrinix.sportsbook.network.model.DanaeSelectionDto

data class LiveOverviewState(
    var events: MutableMap<Long, DanaeLiveEvent>,
    var leagues: MutableMap<Long, League>,
    var markets: MutableMap<Long, Market>?,
    var selections: MutableMap<Long, DanaeSelectionDto>?,
    var sports: Sports,
    var version: Long,
    var zones: MutableMap<Long, Zone>
)
