/*
 * Turns one MessageEvent and a channel id into a ReceivedEvent and passes it to the state's update
 * function. The Market2 that function returns is handed back to processEvents. When the state has
 * no update function, nothing is built and the result is null.
 */
package analytics

import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.braleria.model.Event
import ag.obraria.virtualstadium.braleria.model.MatchEvent
import ag.obraria.virtualstadium.braleria.model.Market2
import ag.obraria.virtualstadium.braleria.model.ReceivedEvent
import ag.obraria.virtualstadium.braleria.state.FlashBetState

class ProcessMarketLambda(
    private val state: FlashBetState,
    private val message: MessageEvent,
    private val channelId: String?
) {

    suspend fun invoke(): Market2? {
        // Returning null here leads processEvents to skip the event.
        val updateFunction = state.updateFunction ?: return null
        return updateFunction(
            ReceivedEvent(
                event = Event(
                    srEventId = message.srEventId,
                    externalId = message.externalId,
                    sport = message.sport
                ),
                matchEvent = MatchEvent(
                    type = message.type.name,
                    metadata = message.metadata
                ),
                tag = message.tag,
                channelId = channelId,
                messageId = message.messageId,
                eventDurationSeconds = message.eventDurationSeconds,
                betStopDurationSeconds = message.betStopTimeoutSeconds
            )
        )
    }
}
