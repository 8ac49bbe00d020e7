/*
 * Models the pitch view as closed, loading or open. Closed keeps the null id and eventId defaults,
 * while loading and open require a non-null id.
 */
package gr.valdelor.sportsbook.myBets.models.state

import gr.valdelor.sportsbook.live.event.pitches.PitchData

sealed class PitchState(
    open val id: String? = null,
    open val eventId: String? = null
) {
    data object PitchClosed : PitchState()
    data class PitchLoading(
        override val id: String,
        override val eventId: String?
    ) : PitchState(id, eventId)

    data class PitchOpen(
        override val id: String,
        override val eventId: String?,
        val pitchUIModel: PitchData
    ) : PitchState(id, eventId)
}
