/*
 * Skeleton list placeholder whose two diff checks match another instance of itself and nothing
 * else.
 */
package gr.valdelor.sportsbook.foryou.model.events.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data object ForYouEventsSkeletonUiModel : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj is ForYouEventsSkeletonUiModel
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is ForYouEventsSkeletonUiModel
}
