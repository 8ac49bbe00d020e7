/*
 * Defines the closed set of pre-event market variants, each exposing a common key alongside the
 * data its own layout needs. Because the interface is sealed, a `when` expression over it must
 * handle TableMarket, SixPack, MarketCard and StepperCard, or add an else branch.
 */
package com.selrinix.sportsbook.preevent.presentation.model

import com.selrinix.analytics.model.MarketAnalyticsData

sealed interface PreEventMarketModel {
    /**
     * Each variant must override this; nothing here checks that keys are unique.
     */
    val key: String
    /**
     * The only variant without analyticsData; its content comes from a single source model.
     */
    data class TableMarket(
        override val key: String,
        val marketType: String,
        val isExpanded: Boolean,
        val source: TableMarketSourceUiModel,
    ) : PreEventMarketModel

    /**
     * offerDetailsByType keeps insertion order but has star-projected types, so readers must cast
     * keys and values; as a mutable map, it changes this data class's equality if mutated.
     */
    data class SixPack(
        override val key: String,
        val isExpanded: Boolean,
        val isReversed: Boolean,
        val sportId: String,
        val participants: List<String>,
        val columnHeaders: List<String>,
        val columns: List<SixPackColumnUiModel>,
        val offersArticleId: String,
        val offersArticleTitle: String,
        val useBottomSheetDesign: Boolean,
        val offerDetailsByType: LinkedHashMap<*, *>,
        val isBetBuilderEligible: Boolean,
        val analyticsData: MarketAnalyticsData?,
    ) : PreEventMarketModel

    /**
     * No parameter has a default, so callers must pass null explicitly for typeId, tutorial,
     * offers and analyticsData.
     */
    data class MarketCard(
        override val key: String,
        val marketId: String,
        val marketType: String,
        val typeId: Int?,
        val isBetBuilderEligible: Boolean,
        val sportId: String,
        val title: String,
        val eventName: String,
        val note: String,
        val isExpanded: Boolean,
        val insightsText: String?,
        val insights: List<InsightUiModel>,
        val insightsAboveSelections: Boolean,
        val tutorial: TutorialUiModel?,
        val offers: OffersUiModel?,
        val selections: List<PreEventSelectionUiModel>,
        val analyticsData: MarketAnalyticsData?,
    ) : PreEventMarketModel

    /**
     * Unlike MarketCard, isBetBuilderEligible and isPinned default to false; it holds both a
     * selections list and one nullable selection.
     */
    data class StepperCard(
        override val key: String,
        val marketId: String,
        val marketType: String,
        val marketName: String,
        val typeId: Int?,
        val isBetBuilderEligible: Boolean = false,
        val sportId: String,
        val title: String,
        val eventName: String,
        val note: String,
        val isExpanded: Boolean,
        val isPinned: Boolean = false,
        val tutorial: TutorialUiModel?,
        val offers: OffersUiModel?,
        val selections: List<PreEventSelectionUiModel>,
        val startingWinningDigit: Int?,
        val startingLosingDigit: Int?,
        val selection: PreEventSelectionUiModel?,
    ) : PreEventMarketModel
}
