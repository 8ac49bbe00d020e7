/*
 * Holds subtitle flags and an optional path. Both diffs compare every field, so changing either
 * flag or the path makes it a different item.
 */
package gr.valdelor.sportsbook.foryou.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class OptOutUserUiModel(
    val showSubtitle: Boolean,
    val path: String?,
    val overrideSubtitle: Boolean
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        obj is OptOutUserUiModel && this == obj

    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is OptOutUserUiModel && this == obj
}
