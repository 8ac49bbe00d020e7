/*
 * Sets the column index of the selections listed in the payload, keyed by selection id, in the
 * live event state or the live overview. Each handler copies the stored DTO with the new
 * columnIndex and writes it back under the same id. Ids that are not already stored are ignored,
 * so the payload never adds selections.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

internal data class SelectionColumnIndexChange(
    val selectionChanges: Map<Long, Int>?
) : PayLoad() {
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        // The unchecked cast throws if the message carries a different payload type.
        val payload = message.payload as SelectionColumnIndexChange
        payload.selectionChanges?.forEach {
            val (selectionIdKey, selectionIndexValue) = it
            // For example, the pair 7 to 2 replaces selection 7 with a copy whose columnIndex is
            // 2, and its other fields stay the same.
            liveEventState.selections.get(selectionIdKey)
                ?.let { danaeSelectionDto: DanaeSelectionDto ->
                    liveEventState.selections[selectionIdKey] =
                        danaeSelectionDto.copy(columnIndex = selectionIndexValue)
                }
        }
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        val selectionMessage = message.payload as SelectionColumnIndexChange
        val event = message.getByEventId(liveOverviewState.events)

        // Only events already present in the overview are updated
        event ?: return
        // A null selectionChanges or a null overview selections map leaves the overview unchanged.
        selectionMessage.selectionChanges?.forEach {
            val (selectionIdKey, selectionIndexValue) = it
            liveOverviewState.selections?.get(selectionIdKey)
                ?.let { danaeSelectionDto: DanaeSelectionDto ->
                    liveOverviewState.selections?.let { selections ->
                        selections[selectionIdKey] =
                            danaeSelectionDto.copy(columnIndex = selectionIndexValue)
                    }
                }
        }
    }

    override fun toString(): String {
        return "SelectionColumnIndexChange(selectionChanges=$selectionChanges)"
    }

}
