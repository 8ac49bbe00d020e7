/*
 * Wraps timeline rows for diffing: each subclass only tags a row kind, and the sealed base
 * compares two rows by handing both checks to their wrapped content.
 */
package loyalty.ui.timeline

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class HeaderItem(type: LoyaltyListItemViewType, item: RecyclerItemDiff?) : TimelineItem(type, item)
class MainItem(type: LoyaltyListItemViewType, item: RecyclerItemDiff?) : TimelineItem(type, item)

// Loyalty Phase
class PhaseItem(type: LoyaltyListItemViewType, item: RecyclerItemDiff?) : TimelineItem(type, item)
class ExpiredItem(type: LoyaltyListItemViewType, item: RecyclerItemDiff?) : TimelineItem(type, item)
class CompletedItem(type: LoyaltyListItemViewType, item: RecyclerItemDiff?) : TimelineItem(type, item)
class ActiveItem(type: LoyaltyListItemViewType, item: RecyclerItemDiff?) : TimelineItem(type, item)

// Milestone
class MilestoneItem(type: LoyaltyListItemViewType, item: RecyclerItemDiff?) : TimelineItem(type, item)

class FooterItem(type: LoyaltyListItemViewType, item: RecyclerItemDiff?) : TimelineItem(type, item)

/**
 * Neither check looks at viewType; an argument that is not a TimelineItem gives false, while a
 * null content on either side throws NullPointerException from the !! operator.
 */
sealed class TimelineItem (val viewType: LoyaltyListItemViewType, val content: RecyclerItemDiff?) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return (obj as? TimelineItem)?.let { content!!.equalsContent(it.content!!) } ?: false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return (obj as? TimelineItem)?.let { content!!.equalsItem(it.content!!) } ?: false
    }
}
