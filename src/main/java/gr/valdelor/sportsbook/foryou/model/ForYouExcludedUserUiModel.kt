/*
 * A stateless singleton list item. Both diff checks come down to a type check, because every
 * instance is the same object.
 */
package gr.valdelor.sportsbook.foryou.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data object ForYouExcludedUserUiModel : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        obj is ForYouExcludedUserUiModel && this == obj

    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is ForYouExcludedUserUiModel && this == obj
}
