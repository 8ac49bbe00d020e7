/*
 * Spacer row for a diffed recycler list; any two spacer entries count as the same item.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object SpacerItem : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SpacerItem
    }

    /**
     * Carries no data, so its content never differs.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return true
    }
}
