/*
 * Event with the card index, its acca, and the selection whose button was clicked.
 */
package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

data class SelectionButtonClicked(
    val index: Int,
    val acca: AccaUIModel,
    val selection: AccaSelectionUIModel
)
