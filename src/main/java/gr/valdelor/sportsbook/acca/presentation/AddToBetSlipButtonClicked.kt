/*
 * Event with the card index and acca whose add-to-bet-slip button was clicked.
 */
package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

data class AddToBetSlipButtonClicked(
    val index: Int,
    val acca: AccaUIModel
)
