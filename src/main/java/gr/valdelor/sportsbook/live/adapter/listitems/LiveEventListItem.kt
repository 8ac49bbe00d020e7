/*
 * Wraps one live event as a list row that carries its DTO, view model, favourite flag and sport,
 * keyed by event id joined with the title. createItem rebuilds the row from the same data under a
 * new position2. equalsContent compares position2 and the view models. getChangePayload reports
 * either a position change while the clock runs or, for football only, which side scored.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import BranoLio.ui.models.ModelUtils
import com.selrinix.utils.primitives.parseIntOrNegative
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SportSelectionState

class LiveEventListItem(liveOverviewViewModel: SportSelectionState?, eventDto: LiveEventDto,
                        liveEventViewModel: LiveEventViewModel, position2: Int, s: String?) : LiveListItem(ListItemType.TYPE_LIVE_EVENT.code), ListItemFactory {
    init {
        title = s
        itemKey = ModelUtils.concat(eventDto.eventId, s)
        position = ListItemType.SUB_TYPE_LIVE_EVENT_SIMPLE.code
        this.liveOverviewViewModel = liveOverviewViewModel
        liveEvent = eventDto
        eventViewModel = liveEventViewModel
        isFavourite = liveEventViewModel.flagged
        sportId = liveEventViewModel.sportId
    }

    /**
     * Ordering number supplied by the caller; differing values make equalsContent false and may
     * yield a key 1 payload.
     */
    val position2 =
        position2

    /**
     * Needs liveEvent and eventViewModel to be set, which init does; title is reused, so the new
     * row's itemKey stays the same.
     */
    override fun createItem(newPosition: Int): LiveListItem {
        return LiveEventListItem(liveOverviewViewModel, liveEvent!!, eventViewModel!!,
                                 newPosition, title
        )
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is LiveEventListItem && position2 == obj.position2
                && eventViewModel!!.hasScoreChange == obj.eventViewModel!!.hasScoreChange
                && eventViewModel!!.equalsContent(obj.eventViewModel!!)
    }

    /**
     * Under key 1: the new position, when the event clock is running and the position changed.
     * Under key 0 (football only): which side's score went up, 1 home, 2 away, 3 neither.
     *
     * @param obj the item to compare with
     * @return the diff payload, or null when there is none
     */

    override fun getChangePayload(obj: RecyclerItemDiff): Any? {
        if (obj is LiveEventListItem) {
            val dataMap = HashMap<Int, Int?>()
            val newPos = obj.position2
            // The clock counts as running only when it exists and is explicitly not stopped, so a
            // null clock never gives a position payload.
            val isPlaying = obj.liveEvent!!.clock?.clockStopped == false
            // Returning here skips the score check, so a moved row on a running clock never
            // reports a goal in the same payload.
            if (isPlaying && position2 != newPos) {
                dataMap.put(1, newPos)
                return dataMap
            }
            if (obj.sportId == "FOOT") {
                // Despite the names, awayScore holds this row's old scores and homeScore holds the
                // incoming row's new ones.
                val awayScore = eventViewModel!!.liveEvent.getLiveData()?.scores
                val homeScore = obj.eventViewModel!!.liveEvent.getLiveData()?.scores

                val newHomeScore = homeScore?.home
                val oldHomeScore = awayScore?.home
                val newAwayScore = homeScore?.away
                val oldAwayScore = awayScore?.away

                val newHomeNumber = newHomeScore.parseIntOrNegative()
                val newAwayNumber = newAwayScore.parseIntOrNegative()
                when {
                    // If either new score is missing or unparsable (read as -1 here), there is no
                    // payload at all; a bad old score alone still gives 3.
                    newHomeNumber != -1 && newAwayNumber != -1 -> {
                        val oldHomeNumber = oldHomeScore.parseIntOrNegative()
                        val oldAwayNumber = oldAwayScore.parseIntOrNegative()
                        when {
                            oldHomeNumber != -1 && oldAwayNumber != -1 -> {
                                // Home is checked first: 1-0 to 2-0 gives 1, 1-0 to 1-1 gives 2,
                                // 1-0 to 2-1 also gives 1, and 1-1 to 1-1 gives 3.
                                val scoreChange = when {
                                    newHomeNumber > oldHomeNumber -> 1
                                    newAwayNumber > oldAwayNumber -> 2
                                    else -> 3
                                }
                                dataMap.put(0, scoreChange)
                            }
                            else -> dataMap.put(0, 3)
                        }
                    }
                    else -> return null
                }
                return dataMap
            } else
                return null
        } else
            return null
    }
}
