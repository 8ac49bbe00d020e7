/*
 * Describes one match type filter tab in a recycler list, with its theme and whether it is the
 * current tab.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class MatchTypeFilterItem(
    val tabName: String?,
    val currentTab: Boolean,
    val type: String?,
    val id: String?,
    val theme: Theme) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean = if (obj is MatchTypeFilterItem) obj == this else false
    /**
     * Uses the same full-equality check as equalsContent, so toggling currentTab makes this count
     * as a different item rather than changed content.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = if (obj is MatchTypeFilterItem) obj == this else false

    override fun toString(): String =
        "MatchTypeFilterItemUIModel(tabName=$tabName, currentTab=$currentTab, type=$type, id=$id, theme=$theme)"
}
