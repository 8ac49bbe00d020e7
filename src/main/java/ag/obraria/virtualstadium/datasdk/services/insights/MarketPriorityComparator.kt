package ag.obraria.virtualstadium.datasdk.services.insights

import ag.obraria.virtualstadium.datasdk.network.models.InsightsSection
import ag.obraria.virtualstadium.datasdk.utils.MarketIdLookup
import ag.obraria.virtualstadium.datasdk.utils.UofMarketId

/**
 * Comparator for market statistics priority.
 * Sections are ordered by the priority of the market of their first statistic;
 * unknown markets get priority 1000 and sections without a market name come last.
 */
class MarketPriorityComparator<T>(private val useSecondaryOrder: Boolean) : Comparator<T> {
    /**
     * Both arguments are cast to InsightsSection, so any other element type throws a
     * ClassCastException.
     */
    override fun compare(
        a: T,
        b: T,
    ) = compareValues(
        priorityOf((a as InsightsSection).statistics.firstOrNull()?.competitor?.marketName()),
        priorityOf(
            (b as InsightsSection).statistics.firstOrNull()?.competitor?.marketName(),
        ),
    )

    /**
     * The result is the lookup table's value for a known market, 1000 for an unknown or unmapped
     * market, and Int.MAX_VALUE when there is no market name, so nameless sections sort last.
     */
    private fun priorityOf(marketName: String?): Int =
        marketName?.let { name ->
            UofMarketId.entries.firstOrNull { it.value == name }?.let { marketId ->
                if (useSecondaryOrder) {
                    MarketIdLookup.extendedMarketIdsByType
                } else {
                    MarketIdLookup.marketIdsByType
                }[marketId]
            } ?: 1000
        } ?: Int.MAX_VALUE
}
