/*
 * Single placeholder list entry; because only one instance exists, any placeholder matches another
 * both as the same item and as unchanged content.
 */
package gr.valdelor.sportsbook.ui.themedevent

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object SixPackPlaceholderItem : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is SixPackPlaceholderItem

    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        obj is SixPackPlaceholderItem
}
