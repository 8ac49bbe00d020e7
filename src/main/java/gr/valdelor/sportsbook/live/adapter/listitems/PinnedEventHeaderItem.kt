/*
 * Header row for pinned events that stores counts, limits and flags for display, keyed and titled
 * by the header text. Content is compared only by title, collapse flag, pinned count and displayed
 * count.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class PinnedEventHeaderItem(
    header: String?,
    numberOfPinnedEvents: Int,
    isCollapse: Boolean,
    isExpand: Boolean,
    givenMaxPinnedLimit: Int,
    maxPinnedLimit: Int,
    size: Int,
    limit: Int
) :
    LiveListItem(ListItemType.TYPE_MY_PINNED_EVENT_HEADER.code) {

    val header: String?
    val numberOfPinned: Int
    val collapse: Boolean
    val expanded: Boolean
    val maximumPinnedCount: Int
    val totalUnpinnedEventsLimit: Int
    val totalItemsCount: Int
    val numberOfDisplayedEvents: Int

    init {
        this.header = header
        itemKey = header
        title = header
        numberOfPinned = numberOfPinnedEvents
        collapse = isCollapse
        expanded = isExpand
        maximumPinnedCount = givenMaxPinnedLimit
        // Takes maxPinnedLimit, while maximumPinnedCount above takes givenMaxPinnedLimit.
        totalUnpinnedEventsLimit = maxPinnedLimit
        totalItemsCount = size
        numberOfDisplayedEvents = limit
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj is PinnedEventHeaderItem)
            // A change to only expanded, the two limits or totalItemsCount leaves the content
            // equal.
            return (title == obj.title) && (collapse == obj.collapse) && (numberOfPinned == obj.numberOfPinned)&& (numberOfDisplayedEvents == obj.numberOfDisplayedEvents)

        return false
    }
}
