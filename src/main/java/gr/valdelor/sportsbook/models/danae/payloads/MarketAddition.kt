/*
 * Adds newly offered markets and their selections to either the live overview or a single live
 * event's state. Both handlers follow the same order. They set the event's total market count, add
 * the markets, sort them by display order, and attach each new market's own selections. Last, they
 * attach any selections sent separately and keyed by market id.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import BranoLio.ui.getByEventId

data class MarketAddition(
    val markets: List<NewEventMarket>?,
    val selections: Map<Long, List<NewEventSelection>>?,
    val totalMarketsAvailable: Int
) : PayLoad() {

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        (message.payload as MarketAddition).apply {
            val event = message.getByEventId<DanaeLiveEvent>(liveOverviewState.events)

            event?.totalMarketsAvailable = this.totalMarketsAvailable
            markets?.let {
                // Markets are added before their selections so that looking up each market by id
                // below finds the new entry. If the lookup misses, addSelections is passed null as
                // its market.
                addMarkets(liveOverviewState.markets, it)
                sortByDisplayOrder(
                    liveOverviewState.markets,
                    it,
                    message.getByEventId<DanaeLiveEvent>(liveOverviewState.events)
                )
                it.forEach { market ->
                    addSelections(
                        selectionsList = market.selections,
                        existingSelections = liveOverviewState.selections,
                        market = liveOverviewState.markets?.get(market.id)
                    )
                }
            }
            // These selections are keyed by market id. The lookup runs after the additions above,
            // so the market may be one just added or one already held.
            selections?.forEach { marketSelections ->
                addSelections(
                    selectionsList = marketSelections.value,
                    existingSelections = liveOverviewState.selections,
                    market = liveOverviewState.markets?.get(marketSelections.key)
                )
            }
        }

    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        (message.payload as MarketAddition).apply {
            val event = liveEventState.event

            // The steps match the overview handler, but the event comes from the event state, and
            // markets are read from the map directly rather than through a null-safe call.
            event?.totalMarketsAvailable = this.totalMarketsAvailable
            markets?.let {
                addMarkets(liveEventState.markets, it)
                sortByDisplayOrder(liveEventState.markets, it, event)

                it.forEach { market ->
                    addSelections(
                        selectionsList = market.selections,
                        existingSelections = liveEventState.selections,
                        market = liveEventState.markets[market.id]
                    )
                }
            }
            selections?.forEach { marketSelections ->
                addSelections(
                    selectionsList = marketSelections.value,
                    existingSelections = liveEventState.selections,
                    market = liveEventState.markets[marketSelections.key]
                )
            }
        }

    }
}
