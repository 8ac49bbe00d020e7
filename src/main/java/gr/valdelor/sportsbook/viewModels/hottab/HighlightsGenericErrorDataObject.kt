/*
 * Error row for a recycler diff: any two instances count as the same item, and their content
 * matches only when textId is equal.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class GenericErrorDataItem(
    val textId: Int
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is GenericErrorDataItem && obj.textId == this.textId
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is GenericErrorDataItem
    }
}
