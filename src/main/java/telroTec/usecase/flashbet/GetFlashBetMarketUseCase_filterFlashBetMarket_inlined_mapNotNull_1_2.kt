/*
 * Casts each value to LiveEventDto and keeps the markets that have an id and a name and are not
 * suspended. It logs the active types and whether the requested one was found, then emits the
 * first match or nothing.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.events.LiveEventDto
import kotlinx.coroutines.flow.FlowCollector

/** Picks the active market with the requested type from a live event. */
class GetFlashBetMarketUseCase_filterFlashBetMarket_inlined_mapNotNull_1_2<T>(
    val collector: FlowCollector<gr.valdelor.sportsbook.models.MarketDto>,
    val useCase: FlashBetMarketCollector,
    val marketTypeId: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val markets = (value as LiveEventDto).markets
        // A null market list counts as empty. Dropping markets with a null id or name keeps the
        // later checkNotNull calls on them from throwing.
        val activeMarkets = (markets ?: emptyList())
            .filter { it.id != null }
            .filter { it.name != null }
            .filter { !it.isSuspended }
        useCase.log("Active market types: " + activeMarkets.map { it.typeId }.toSet().joinToString())
        // Only the first match is used: with active types 3, 5, 5 and marketTypeId 5, the earlier
        // type-5 market is emitted.
        val market = activeMarkets.firstOrNull { it.typeId == marketTypeId }
        if (market != null) {
            useCase.log("Found market type $marketTypeId")
        } else {
            useCase.log("Market with type $marketTypeId is missing or suspended")
        }
        if (market != null) {
            collector.emit(market)
        }
    }
}
