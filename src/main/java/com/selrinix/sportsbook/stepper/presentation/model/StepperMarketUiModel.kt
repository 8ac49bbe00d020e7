/*
 * Immutable display data for one stepper market card: its id and title, expanded, note and
 * tutorial state, the chosen selection, and the bet builder and pin flags.
 */
package com.selrinix.sportsbook.stepper.presentation.model

import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.selection.model.SelectionUiData

data class StepperMarketUiModel(
    val marketId: String,
    val title: String,
    val isExpanded: Boolean,
    val isNoteVisible: Boolean,
    val tutorial: Tutorial?,
    val tutorialHasAction: Boolean,
    val selection: SelectionUiData?,
    val showBetBuilderIndicator: Boolean,
    val showPinnedIcon : Boolean,
    val isPinned: Boolean,
)
