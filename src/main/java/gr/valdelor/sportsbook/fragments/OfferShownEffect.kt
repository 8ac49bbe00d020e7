/*
 * Reports an offer impression by passing the offer's name and its index to the given callback.
 */
package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

private suspend fun offerShownEffect(
    onOfferShown: (offerName: String, index: Int) -> Unit,
    item: EventIdOfferUIModel,
    index: Int
) {
    onOfferShown(item.name, index)
}
