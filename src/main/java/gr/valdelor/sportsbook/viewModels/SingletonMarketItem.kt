/*
 * A single recycler list item that always matches itself and never needs a redraw.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object SingletonMarketItem : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SingletonMarketItem
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return true
    }
}
