/*
 * Turns each market items value into a UI model holding a flat list of adapter parts and a
 * revision number taken from a counter shared on the view model.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.preevent.presentation.PreEventPlayerMarketItemsUiModel
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import kotlinx.coroutines.flow.FlowCollector

internal class MarketItemsToUiModelCollector(
    private val collector: FlowCollector<PreEventPlayerMarketItemsUiModel>,
    private val viewModel: PreEventViewModel
) : FlowCollector<MarketItems?> {
    override suspend fun emit(value: MarketItems?) {
        // A null value leaves the list empty; otherwise the builder appends the visible items into
        // this list.
        val itemsFromMarkets: List<AdapterPart<*>> = buildList {
            value?.let { PreEventMarketUseCase.VisibleItemsBuilder.buildVisibleItemList(this, it) }
        }
        // The counter advances on every emission, even an empty one, so a counter at 4 yields a
        // model with revision 5.
        viewModel.revision = viewModel.revision + 1
        collector.emit(PreEventPlayerMarketItemsUiModel(itemsFromMarkets, viewModel.revision))
    }
}
