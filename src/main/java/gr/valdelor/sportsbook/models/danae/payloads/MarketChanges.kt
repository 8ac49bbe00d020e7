/*
 * Applies suspension and price updates to markets and selections that are already held in memory.
 * The single-event handler and the overview handler each find their event and maps and pass them
 * to one shared routine, so updates behave the same in either view. Markets or selections that are
 * not already present are ignored, and nothing new is added.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.MarketStatus
import gr.valdelor.sportsbook.models.danae.SelectionStatus

data class MarketChanges(
    val marketChanges: List<MarketStatus>?,
    val selectionChanges: Map<Long, List<SelectionStatus>>?,
    val totalMarketsAvailable: Int? = null
) : PayLoad() {

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        handleMarketChanged(
            message,
            liveEventState.event,
            liveEventState.markets,
            liveEventState.selections
        )
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        handleMarketChanged(
            message,
            message.getByEventId(liveOverviewState.events) as DanaeLiveEvent?,
            liveOverviewState.markets,
            liveOverviewState.selections
        )
    }

    private fun handleMarketChanged(
        message: DanaeMessage,
        event: DanaeLiveEvent?,
        existingMarkets: MutableMap<Long, Market>?,
        existingSelections: MutableMap<Long, DanaeSelectionDto>?
    ) {
        val marketPayload = message.payload as MarketChanges

        // Uses this payload's own count and runs before the early return, so a message that
        // carries only a new total still updates the event.
        totalMarketsAvailable?.let { event?.totalMarketsAvailable = it }
        if (marketPayload.selectionChanges.isNullOrEmpty() && marketPayload.marketChanges.isNullOrEmpty()) return

        // A missing suspension flag counts as not suspended.
        marketPayload.marketChanges?.forEach { marketStatus ->
            existingMarkets?.get(marketStatus.id)
                ?.apply { isSuspended = marketStatus.isSuspended ?: false }
        }

        // Selection lists are merged across their market keys and the key is not used, so a
        // selection is matched only by its own id. Each match is replaced with a copy that holds
        // the new suspension flag, prices and offer.
        marketPayload.selectionChanges?.values?.flatten()?.forEach { selection ->
            existingSelections?.get(selection.id)
                ?.let {
                    existingSelections[selection.id] =
                        it.copy(
                            isSuspended = selection.isSuspended ?: false,
                            price = selection.price,
                            originalPrice = selection.originalPrice,
                            percentageOffer = selection.percentageOffer
                        )

                }
        }
    }
}
