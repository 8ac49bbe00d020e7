/*
 * Singleton empty-state list item; every EmptyUIModel counts as the same item with unchanged
 * content.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object EmptyUIModel : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is EmptyUIModel
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
}
