/*
 * Binds a fixed index to an offer-view callback, so a caller passing only the offer still reports
 * its position.
 */
package common.composables.rewards

import common.models.rewards.domain.offer.OfferCardModel

class OfferIndexLambda(
    private val onOfferView: (OfferCardModel, Int) -> Unit,
    private val index: Int,
) : (OfferCardModel) -> Unit {
    override fun invoke(offer: OfferCardModel) {
        onOfferView(offer, index)
    }
}
