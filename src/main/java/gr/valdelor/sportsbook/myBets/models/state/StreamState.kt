/*
 * Models the stream view as either closed or open with replays and a replay URL state.
 */
package gr.valdelor.sportsbook.myBets.models.state

import common.helpers.ReplaysHelper
import common.views.video.replays.ReplayItemUiModel

sealed class StreamState(
    open val id: String? = null,
    val eventId: String?
) {
    data object StreamClosed : StreamState(eventId = null)
    /**
     * The base eventId comes from event.eventId, so the two always match. The closed state passes
     * null instead.
     */
    data class StreamOpen(
        override val id: String,
        val event: StreamEventData,
        val replays: List<ReplayItemUiModel>,
        val replayUrlState: ReplaysHelper.UrlState
    ) : StreamState(id, event.eventId)
}
