/*
 * Casts each value to MarketDto and emits it paired with its non-null, non-suspended selections.
 * The market is emitted even when that list is empty, so it is never dropped here.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.MarketDto
import kotlinx.coroutines.flow.FlowCollector

/** Pairs a market with its selections that are not suspended. */
class GetFlashBetMarketUseCase_filterFlashBetMarket_inlined_mapNotNull_2_2<T>(val collector: FlowCollector<Any?>, val useCase: FlashBetMarketCollector) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val marketDto = value as MarketDto
        val selections = (marketDto.selections ?: emptyList()).filterNotNull()
        val activeSelections = selections.filter { !it.isSuspended() }
        collector.emit(Pair(marketDto, activeSelections))
    }
}
