/*
 * Read-only copy of the live overview, with every map keyed by Long; markets and selections may be
 * null, while the other maps are non-null.
 */
package gr.valdelor.sportsbook.models.danae

import com.selrinix.sportsbook.network.model.DanaeSelectionDto

data class LiveOverviewSnapshot(
    val events: Map<Long, DanaeLiveEvent>,
    val leagues: Map<Long, League>,
    val markets: Map<Long, Market>?,
    val selections: Map<Long, DanaeSelectionDto>?,
    val sports : SportsSnapshot,
    val version: Long,
    val zones: Map<Long, Zone>
)
