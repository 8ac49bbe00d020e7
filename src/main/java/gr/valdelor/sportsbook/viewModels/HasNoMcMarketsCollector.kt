package gr.valdelor.sportsbook.viewModels

import kotlinx.coroutines.flow.FlowCollector

class HasNoMcMarketsCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<MarketItems?> {
    override suspend fun emit(value: MarketItems?) {
        // No items at all counts as having no MC markets; items without a list do not
        val hasNoMcMarkets = value?.let { items ->
            items.list?.filterIsInstance<PlayerMarket>()?.all {
                !it.header.marketInfo.isMcEnabled
            } ?: false
        } ?: true
        collector.emit(hasNoMcMarkets)
    }
}
