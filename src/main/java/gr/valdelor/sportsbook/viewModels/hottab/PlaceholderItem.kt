/*
 * Singleton list item whose diff treats every PlaceholderItem as the same item with unchanged
 * content.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object PlaceholderItem : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff) = obj is PlaceholderItem
    override fun equalsContent(obj: RecyclerItemDiff) = true
}
