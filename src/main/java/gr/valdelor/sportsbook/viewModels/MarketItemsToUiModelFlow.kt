/*
 * Maps a market items flow to UI models; each collect collects the source once through
 * MarketItemsToUiModelCollector.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.preevent.presentation.PreEventPlayerMarketItemsUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MarketItemsToUiModelFlow(
    private val source: Flow<MarketItems?>,
    private val viewModel: PreEventViewModel
) : Flow<PreEventPlayerMarketItemsUiModel> {
    override suspend fun collect(collector: FlowCollector<PreEventPlayerMarketItemsUiModel>) {
        // Concurrent collections share the view model's revision counter, so each one advances it.
        source.collect(MarketItemsToUiModelCollector(collector, viewModel))
    }
}
