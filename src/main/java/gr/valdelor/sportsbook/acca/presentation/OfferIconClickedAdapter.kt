/*
 * Turns an offer-only click into an OfferIconClicked event. The clicked offer is passed through
 * unchanged, together with the card index and acca fixed at construction.
 */
package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

internal class OfferIconClickedAdapter(
    val index: Int,
    val acca: AccaUIModel,
    val onOfferIconClicked: (OfferIconClicked) -> Unit
) : (PreEventOffersUIModel) -> Unit {
    override fun invoke(offer: PreEventOffersUIModel) {
        onOfferIconClicked(OfferIconClicked(index, acca, offer))
    }
}
