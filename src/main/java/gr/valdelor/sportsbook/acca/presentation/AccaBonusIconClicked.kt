/*
 * Event with a card's list index, its acca, and the acca's own bonus offer.
 */
package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

data class AccaBonusIconClicked(
    val index: Int,
    val acca: AccaUIModel,
    val accaBonusOffer: PreEventOffersUIModel
)
