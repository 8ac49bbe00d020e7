/*
 * A list item holding an optional path. Both diff callbacks use data-class equality, so a changed
 * path counts as a different item.
 */
package gr.valdelor.sportsbook.foryou.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class ForYouOptOutUserUiModel(
    val path: String?,
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        obj is ForYouOptOutUserUiModel && this == obj

    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is ForYouOptOutUserUiModel && this == obj
}
