/*
 * Wraps one virtual live event as a list row of the live-event type with the virtual subtype,
 * keyed by event id joined with the title and collapsed when the sport is virtual. createItem
 * copies the row under a new position3, and the diff reports only position changes.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import BranoLio.ui.models.ModelUtils
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SportSelectionState

class LiveVirtualEventListItem(sportViewModel: SportSelectionState, eventDto: LiveEventDto, liveEventViewModel: LiveEventViewModel, position3: Int,
                               s: String?) : LiveListItem(ListItemType.TYPE_LIVE_EVENT.code), ListItemFactory {
    init {
        title = s
        itemKey = ModelUtils.concat(eventDto.eventId, s)
        position = ListItemType.SUB_TYPE_LIVE_EVENT_VIRTUAL.code
        liveOverviewViewModel = sportViewModel
        liveEvent = eventDto
        eventViewModel = liveEventViewModel
        isFavourite = liveEventViewModel.flagged
        isCollapsed = sportViewModel.sport.isVirtual
    }

    val position3 =
        position3

    /**
     * Requires liveOverviewViewModel, liveEvent and eventViewModel to be non-null; init sets all
     * three from the constructor.
     */
    override fun createItem(newPosition: Int): LiveListItem {
        return LiveVirtualEventListItem(liveOverviewViewModel!!, liveEvent!!, eventViewModel!!,
                                        newPosition, title
        )
    }

    /**
     * Always false, so two of these rows never count as having the same content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return false
    }

    override fun getChangePayload(obj: RecyclerItemDiff): Any? {
        // Only a change of position3 produces a payload; any other difference gives null.
        return if (obj is LiveVirtualEventListItem && (position3 != obj.position3)) {
            val dataMap = HashMap<Int, Int?>()
            // key 1: new position
            dataMap.put(1, obj.position3)
            dataMap
        } else null
    }
}
