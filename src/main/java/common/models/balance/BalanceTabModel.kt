/*
 * Models a balance row that holds a list of tab names.
 */
package common.models.balance

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class BalanceTabModel(
    val tabNames: List<String> = emptyList()
) : RecyclerItemDiff {
    /**
     * Compares only tabNames, so two instances with equal lists (for example, both empty by
     * default) count as unchanged.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj !is BalanceTabModel) false
        else obj.tabNames == this.tabNames
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is BalanceTabModel
    }
}
