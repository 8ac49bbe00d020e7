/*
 * Applies a live team-colour update to an event's participants, either for the event held in a
 * single event state or for the matching event in the overview state. Both handlers first call the
 * base handler, then cast the message's payload to this type. That payload copies its home and
 * away colours onto the event, or clears them all when it carries no participants.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Participant

import kotlin.Pair

class TeamColorChange(val participants: List<Participant>?) : PayLoad() {

    override fun handleEventMessage(
        message: DanaeMessage,
        liveEventState: DanaeLiveEventState
    ) {
        super.handleEventMessage(message, liveEventState)
        // Skipped when the state holds no event.
        liveEventState.event?.let { handleTeamColorChange(message, it) }
    }

    override fun handleMessage(
        message: DanaeMessage,
        liveOverviewState: LiveOverviewState
    ) {
        super.handleMessage(message, liveOverviewState)

        // Finds the target event among the overview's events; nothing is changed when the lookup
        // returns null.
        message.getByEventId(liveOverviewState.events)
            ?.let { event ->
                handleTeamColorChange(message, event)
            }
    }

    private fun handleTeamColorChange(message: DanaeMessage, event: DanaeLiveEvent) {
        // Colours come from the message's payload instance rather than from this one; a payload of
        // another type throws ClassCastException.
        val payload = message.payload as TeamColorChange
        payload.handlePayload(event)
    }

    private fun handlePayload(event: DanaeLiveEvent) {
        // A null or empty participant list clears every colour instead of setting them.
        participants?.takeIf { it.isNotEmpty() }?.let {
            handleColor(it, event)
        } ?: resetColors(event)
    }

    private fun handleColor(participants: List<Participant>, event: DanaeLiveEvent) {
        val participantColor = getParticipantColor(participants)
        // Home participants get the home colour and all others get the away colour; either colour
        // may be null.
        event.participants?.forEach { participant ->
            participant.color = if (participant.isHome) participantColor.first else participantColor.second
        }
    }

    private fun getParticipantColor(participants: List<Participant>): Pair<String?, String?> {
        var home: String? = null
        var away: String? = null

        // Later entries overwrite earlier ones, so home entries coloured A then B leave home as B;
        // a side with no entry stays null.
        participants.forEach { participant ->
            if (participant.isHome) home = participant.color
            else away = participant.color
        }

        return home to away
    }


    private fun resetColors(event: DanaeLiveEvent) {
        event.participants?.forEach { it.color = null }
    }
}

private fun Pair<String?, String?>.home() = first

private fun Pair<String?, String?>.away() = second
