/*
 * States of a live event screen: idle, a started event with optional ids, loading, error, empty,
 * or lineup data with a started flag.
 */
package gr.valdelor.sportsbook.live.event

import gr.valdelor.sportsbook.models.field.LineupsUiModel

sealed interface LiveEventState {
    object Idle : LiveEventState
    data class EventStarted(val eventId: String?, val sportId: String?) : LiveEventState
    object Loading : LiveEventState
    object Error : LiveEventState
    object Empty : LiveEventState

    data class Success(
        val data: LineupsUiModel?,
        val hasStarted: Boolean = false
    ) : LiveEventState
}
