/*
 * Sort option row: diffing treats options with equal ids as the same item and compares only name
 * and selected for content.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class SortByFilterItemUIModel (
    val name: String?,
    val selected: Boolean,
    val id: String?
): RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is SortByFilterItemUIModel &&
                obj.name == name &&
                obj.selected == selected
    }
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SortByFilterItemUIModel &&
                obj.id == id
    }
}
