/*
 * A placeholder list item that diffing treats as identical to any other Skeleton.
 */
package common.models.skeleton

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object Skeleton : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff) = obj is Skeleton

    override fun equalsItem(obj: RecyclerItemDiff) = obj is Skeleton
}
