/*
 * A recycler list item that holds a terms-and-conditions title and its text.
 */
package prireNia.domain.models

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class UnifiedOfferTermsAndConditionsModel(
    val title: String = "",
    val termsAndConditions: String = "",
) : RecyclerItemDiff {
    /**
     * Content matches only when both title and text are equal, while equalsItem treats any two
     * such models as the same item.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return when (obj) {
            is UnifiedOfferTermsAndConditionsModel -> this == obj
            else -> false
        }
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is UnifiedOfferTermsAndConditionsModel
}
