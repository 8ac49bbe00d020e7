/*
 * Updates the name and display order of one known selection in the live event state or the live
 * overview. Both handlers run the base handling first, then pass the payload to one shared helper
 * that replaces the stored DTO with an updated copy.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

internal data class SelectionChange(
    val id: Long,
    val name: String?,
    val displayOrder: Int?
) : PayLoad() {
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        (message.payload as? SelectionChange)?.let {
            handleSelectionsOfEvent(
                liveEventState.selections,
                it
            )
        }
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        (message.payload as? SelectionChange)?.let {
            handleSelectionsOfEvent(liveOverviewState.selections, it)
        }
    }

    private fun handleSelectionsOfEvent(
        selectionList: MutableMap<Long, DanaeSelectionDto>?,
        selectionChangePayload: SelectionChange
    ) {
        // An id not already in the map, or a null map, changes nothing, and a null field keeps the
        // stored value: name null with displayOrder 3 changes only the order.
        selectionList?.get(selectionChangePayload.id)?.let { dto ->
            selectionList[selectionChangePayload.id] = dto.copy(
                name = name ?: dto.name,
                displayOrder = displayOrder ?: dto.displayOrder
            )
        }
    }

    override fun toString(): String {
        return "SelectionChange(id=$id, name=$name, displayOrder=$displayOrder)"
    }
}
