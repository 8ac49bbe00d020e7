/*
 * Immutable value holding the state of a market list: the items, the excluded market strings, two
 * no-market flags, an optional insight, a player market id and the last-digit cards by key.
 */
package gr.valdelor.sportsbook.viewModels

import BranoLio.ui.models.InsightsUiModel

data class MarketItems(
    val insightUiModel: InsightsUiModel? = null,
    val excludedMarketsFromList: List<String> = emptyList(),
    val list: List<Any>? = emptyList(),
    val hasNoMarkets: Boolean = false,
    val hasNoMcMarkets: Boolean = false,
    val notifyPlayerMarketId: Long? = null,
    val lastDigitCards: Map<String, LastDigitCardUiModel> = emptyMap()
)
