/*
 * Wraps starting-soon events and placeholder rows as diffable items for DiffRecyclerAdapter. Event
 * rows use view type 1, are matched by eventId and are compared by full model equality, while
 * placeholders take their view type from mockId.
 */
package gr.valdelor.sportsbook.adapters.listitem

import common.adapters.DiffRecyclerAdapter
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsStartingSoonModel

sealed class StartingSoonListItem(viewType: Int) : DiffRecyclerAdapter.BaseItem(viewType) {

    data class StartingSoonItem(val event: VirtualsStartingSoonModel) : StartingSoonListItem(1) {
        override fun equalsContent(obj: RecyclerItemDiff) = if (obj !is StartingSoonItem) false else this.event == obj.event
        override fun equalsItem(obj: RecyclerItemDiff) = if (obj !is StartingSoonItem) false else this.event.eventId == obj.event.eventId
    }
    /**
     * Any two placeholders count as the same item with equal content, whatever their mockId, so
     * swapping one placeholder for another causes no redraw.
     */
    class StartingSoonPlaceholderItem(mockId: Int) : StartingSoonListItem(mockId) {
        override fun equalsContent(obj: RecyclerItemDiff) = obj is StartingSoonPlaceholderItem
        override fun equalsItem(obj: RecyclerItemDiff) = obj is StartingSoonPlaceholderItem
    }
}
