/*
 * Unpacks a market and selections pair and emits Availability.Available holding the market's id
 * and name and each selection's id, name and price.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SelectionDto
import kotlinx.coroutines.flow.FlowCollector
import telroTec.model.flashbet.Availability
import telroTec.model.flashbet.Selection

/** Maps a market and its selections to an available flash bet market. */
class GetFlashBetMarketUseCase_filterFlashBetMarket_inlined_map_1_2<T>(val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pair = value as Pair<*, *>
        val market = pair.component1() as MarketDto
        val selections = pair.component2() as List<*>
        // checkNotNull throws IllegalStateException when the id or name is null, and the exception
        // propagates out of emit.
        val id = checkNotNull(market.id)
        val name = checkNotNull(market.name)
        val mappedSelections = selections.map {
            val selection = it as SelectionDto
            // Selection ids and names get the same check, so one bad selection fails the whole
            // emission, not just that entry.
            val selectionId = checkNotNull(selection.selectionId)
            val selectionName = checkNotNull(selection.name)
            Selection(selectionId, selectionName, selection.price)
        }
        // The mapped selections are copied into an ArrayList before being passed to Available.
        collector.emit(Availability.Available(id, name, ArrayList(mappedSelections)))
    }
}
