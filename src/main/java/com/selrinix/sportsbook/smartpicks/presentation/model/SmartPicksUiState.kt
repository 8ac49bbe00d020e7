/*
 * Bundles what the smart picks screen renders into one immutable value, pairing a load state with
 * an event, an optional sport picker and a view-more target.
 */
package com.selrinix.sportsbook.smartpicks.presentation.model

import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.sportsbook.sportpicker.SportPickerUiTab

data class SmartPicksUiState(
    val state: SmartPicksState,
    val onEvent: SmartPicksUiEvent,
    val sportsPicker: ListWithSelection<SportPickerUiTab>?,
    val hasSportsPicker: Boolean,
    val viewMore: ViewMore,
) {
    /**
     * Exactly one of four states applies, and only success carries cards, so the other three need
     * no payload.
     */
    sealed interface SmartPicksState {
        data object LoadingState : SmartPicksState
        data object EmptyState : SmartPicksState
        data object ErrorState : SmartPicksState
        data class SuccessState(val smartPicks: ArrayList<SmartPickCardUiModel>) : SmartPicksState
    }
}
