/*
 * Collects sets of visible offer ids and reports each similar offer's view, with its list index,
 * the first time its id appears.
 */
package common.composables.rewards

import common.models.rewards.domain.offer.OfferCardModel
import common.models.rewards.presentation.SimilarOfferUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class SimilarOfferViewReporter(
    private val similarOffers: List<SimilarOfferUiModel>,
    private val reportedOfferIds: MutableSet<Int>,
    private val onOfferView: (OfferCardModel, Int) -> Unit,
) : FlowCollector<Set<Int>> {
    override suspend fun emit(value: Set<Int>) {
        // add returns false for an id already in reportedOfferIds, so an offer is reported at most
        // once per shared set; for example, emitting {7} twice reports offer 7 only once.
        similarOffers.forEachIndexed { index, similarOfferUiModel ->
            if (value.contains(similarOfferUiModel.offer.offerId) && reportedOfferIds.add(
                    similarOfferUiModel.offer.offerId
                )
            ) {
                onOfferView(similarOfferUiModel.offer, index)
            }
        }
    }
}
