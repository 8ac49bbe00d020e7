/*
 * Loading row for a diffed recycler list; any two loading entries count as the same item.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object LoadingItem : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LoadingItem
    }

    /**
     * Carries no data, so its content never differs.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return true
    }
}
