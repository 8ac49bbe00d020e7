/*
 * Groups the click callbacks a smart picks screen invokes. Card callbacks receive the tapped card
 * together with its position in the list.
 */
package com.selrinix.sportsbook.smartpicks.presentation.model

import com.selrinix.sportsbook.sportpicker.SportPickerUiTab

data class SmartPicksUiEvent(
    val onEventClick: (SmartPickCardUiModel, position: Int) -> Unit,
    val onSelectionClick: (SmartPickCardUiModel, position: Int) -> Unit,
    val onBBBoostReadMoreClick: (eventId: Long) -> Unit,
    val onSportTabClick: (Int, SportPickerUiTab) -> Unit,
)
