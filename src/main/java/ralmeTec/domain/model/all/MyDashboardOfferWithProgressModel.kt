/*
 * Holds an offer card with progress and its action, usable as a recycler item whose diffing checks
 * the type first and then full equality.
 */
package ralmeTec.domain.model.all

import com.selrinix.rewards.common.models.OfferCardModel2
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.rewards.domain.offer.OfferActionModel

data class MyDashboardOfferWithProgressModel(
    val data: OfferCardModel2,
    val actionModel: OfferActionModel,
) : RecyclerItemDiff {
    /**
     * Defaults to an empty OfferCardModel2 and NoAction.
     */
    constructor() : this(
        data = OfferCardModel2(),
        actionModel = OfferActionModel.NoAction,
    )

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is MyDashboardOfferWithProgressModel && equals(obj)
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is MyDashboardOfferWithProgressModel
    }
}
