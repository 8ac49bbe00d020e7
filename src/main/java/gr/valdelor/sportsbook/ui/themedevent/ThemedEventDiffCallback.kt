/*
 * A singleton diff item whose item and content checks both match only itself, so it always
 * compares as the same, unchanged item.
 */
package gr.valdelor.sportsbook.ui.themedevent

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object ThemedEventDiffCallback : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is ThemedEventDiffCallback
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is ThemedEventDiffCallback
    }
}
