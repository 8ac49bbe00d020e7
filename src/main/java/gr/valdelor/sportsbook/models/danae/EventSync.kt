/*
 * Bundles an event sync; markets and selections are reassignable, Long-keyed, nullable maps.
 */
package gr.valdelor.sportsbook.models.danae

import com.selrinix.sportsbook.network.model.DanaeSelectionDto

data class EventSync(
    val event: DanaeLiveEvent?,
    val result: Int?,
    var markets: Map<Long, Market>?,
    var selections: Map<Long, DanaeSelectionDto>?
)
