/*
 * A recycler list item that wraps the list of similar offer cards.
 */
package prireNia.domain.models

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.rewards.domain.offer.OfferCardModel

data class UnifiedOfferSimilarOffersModel(val offers: List<OfferCardModel>) : RecyclerItemDiff {
    /**
     * Data-class equality compares the offers lists in order, so reordering the same cards counts
     * as changed content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return when (obj) {
            is UnifiedOfferSimilarOffersModel -> this == obj
            else -> false
        }
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is UnifiedOfferSimilarOffersModel
}
