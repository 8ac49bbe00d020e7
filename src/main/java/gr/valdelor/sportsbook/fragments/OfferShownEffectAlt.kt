/*
 * Reports that an offer was shown by passing its name and list index to the callback.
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
