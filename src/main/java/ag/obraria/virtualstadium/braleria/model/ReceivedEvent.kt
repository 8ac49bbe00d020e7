/*
 * Groups an Event and its MatchEvent with an optional tag and channel, a message id and two
 * durations in seconds.
 */
package ag.obraria.virtualstadium.braleria.model

data class ReceivedEvent(
    val event: Event,
    val matchEvent: MatchEvent,
    val tag: String?,
    val channelId: String?,
    val messageId: String,
    val eventDurationSeconds: Int,
    val betStopDurationSeconds: Int
)
