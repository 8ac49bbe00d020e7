/*
 * A recycler list item that holds one block of rules text.
 */
package prireNia.domain.models

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class UnifiedOfferRulesItemModel(
    val body: String = "",
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return when (obj) {
            is UnifiedOfferRulesItemModel -> this == obj
            else -> false
        }
    }

    /**
     * Any two rules items match as the same item; equalsContent then compares body, so bodies "a"
     * and "b" count as the same item with changed content.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is UnifiedOfferRulesItemModel
}
