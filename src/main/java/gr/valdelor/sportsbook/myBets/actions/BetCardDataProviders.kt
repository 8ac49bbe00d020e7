package gr.valdelor.sportsbook.myBets.actions

import com.selrinix.sportsbook.betting_common.model.LiveScores
import gr.valdelor.sportsbook.myBets.models.state.PitchState
import gr.valdelor.sportsbook.myBets.models.state.StreamState

/**
 * Bundle of the data a bet card reads while it is drawn: the live score of an event by its id, the
 * stream and pitch that are open now, and the ids of the events that have a stream or a pitch.
 * Providers are read when needed, so the card sees the latest state. Every property defaults to
 * "nothing known" (no score, stream and pitch closed, no events).
 */
data class BetCardDataProviders(
    val liveScoresProvider: (String) -> LiveScores? = { null },
    val activeStreamStateProvider: () -> StreamState = { StreamState.StreamClosed },
    val activePitchStateProvider: () -> PitchState = { PitchState.PitchClosed },
    val eventsWithStreamsProvider: () -> Set<String> = { emptySet() },
    val eventsWithPitchesProvider: () -> Set<String> = { emptySet() },
) {
    companion object {
        val DEFAULT = BetCardDataProviders()
    }
}
