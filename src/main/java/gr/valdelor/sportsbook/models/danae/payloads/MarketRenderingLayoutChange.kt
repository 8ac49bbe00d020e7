/*
 * Updates rendering layout values in a live event's state: markets are changed in place, while
 * selections are replaced by a copy carrying the new layout. Ids not found in the state, and null
 * change maps, are skipped.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage

data class MarketRenderingLayoutChange(
    val marketChanges: Map<Long, Int>?,
    val selectionChanges: Map<Long, Int>?
) : PayLoad() {

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        (message.payload as MarketRenderingLayoutChange).let { marketRenderingLayout ->
            marketRenderingLayout.marketChanges?.forEach { (marketId, renderingLayout) ->
                liveEventState.markets[marketId]?.renderingLayout = renderingLayout
            }
            // Selections are updated through copy, so the map entry itself must be reassigned for
            // the new layout to be kept.
            marketRenderingLayout.selectionChanges?.forEach { (selectionId, renderingLayout) ->
                liveEventState.selections[selectionId]?.let { selection: DanaeSelectionDto ->
                    liveEventState.selections[selectionId] = selection.copy(renderingLayout = renderingLayout)
                }
            }
        }
    }

}
