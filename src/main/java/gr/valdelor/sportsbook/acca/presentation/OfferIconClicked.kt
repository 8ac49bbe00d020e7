/*
 * Event with the card index, its acca, and the offer whose icon was clicked.
 */
package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

data class OfferIconClicked(
    val index: Int,
    val acca: AccaUIModel,
    val offer: PreEventOffersUIModel
)
