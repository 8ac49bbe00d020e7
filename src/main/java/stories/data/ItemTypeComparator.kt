/*
 * Singleton marker for recycler diffing that matches only itself, as item and content.
 */
package stories.data

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object ItemTypeComparator : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj is ItemTypeComparator
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is ItemTypeComparator
}
