package common.fragments.virtuals

import com.selrinix.utils.collections.hasItems
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel

/**
 * Removes the given event ids from the upcoming section only; does nothing unless the adapter
 * exists and has both sections and section indexes.
 */
class RemoveEventsTask(val fragment: VirtualSportsFragmentV2,
                       val liveNow: Boolean,
                       val eventsIds: List<String>) : Runnable {
    override fun run() {
        val adapter = fragment.virtualsAdapter

        if (adapter != null && adapter.sections.hasItems() && (adapter.sectionPositions?.size() ?: 0) != 0) {
            //some sections will lose some of their events
            //we only iterate the upcoming section (type 3) and not the whole adapter's model
            val upcomingSection: VirtualSportsAdapter.Section =
                adapter.sections[adapter.sectionPositions!!.get(3)]

            val upcomingEvents: MutableList<VirtualUpcomingEventModel>? = upcomingSection.events
            // An empty or missing list returns early, so the removals below can read index 0.
            if (upcomingEvents.isNullOrEmpty())
                return

            for (id in eventsIds) {
                if (upcomingEvents.isEmpty())
                    break
                // Each id is checked against the current head, which moves after every removal, so
                // ids for consecutive top events are removed in order.
                if (id == upcomingEvents[0].eventId) { //the event to remove is the one at the top
                    upcomingEvents.removeAt(0)
                    // The count is never lowered below 1 through this branch.
                    if (upcomingSection.count > 1)
                        upcomingSection.count = upcomingSection.count - 1
                    if (upcomingEvents.isNotEmpty())
                        // The event that becomes the head takes the live-now flag passed in.
                        upcomingEvents[0].setLiveNow(liveNow)
                } else {
                    //if it is not at the top, go down the list and find the event matching the id
                    // along with its position so it can be removed from the model
                    val position = adapter.helper.findItemPosition(upcomingEvents, id)

                    if (position != -1)
                        upcomingEvents.removeAt(position)

                    // The count drops only when the removed position was inside it; for example
                    // count 3 and position 5 leave the count at 3.
                    if (position != -1 && upcomingSection.count > position) {
                        upcomingSection.count = upcomingSection.count - 1
                    }
                }
            }

            //notify the whole section changed instead of an item
            adapter.notifyItemChanged(adapter.sectionPositions!!.get(3))
        }
    }
}
