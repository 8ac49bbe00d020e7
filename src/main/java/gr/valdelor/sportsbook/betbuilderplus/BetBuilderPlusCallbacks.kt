package gr.valdelor.sportsbook.betbuilderplus

import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions
import gr.valdelor.sportsbook.viewModels.MarketNote
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilter
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction

import com.selrinix.sportsbook.selection.model.SelectionUiData

/**
 * Each getter supplies a callback that returns Unit, taking the argument type matching its action.
 */
interface BetBuilderPlusCallbacks {
    val onSelectionClick: (PlayerMarketFilter) -> Unit

    val onOffersUpdate: (PreEventOffersUIModel) -> Unit

    val onMarketClick: (MarketNote) -> Unit

    /**
     * Receives a Long time value.
     */
    val onTimeSelected: (Long) -> Unit

    val onBetBuilderClick: (MarketHeaderOptions) -> Unit

    val onSelectionRemove: (PlayerMarketFilter) -> Unit

    val onStateChange: (ShowAllMarketsAction) -> Unit

    val onSelectionAction: (SelectionUiData) -> Unit
}
