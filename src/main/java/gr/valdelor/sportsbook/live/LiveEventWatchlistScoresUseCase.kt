/*
 * Tracks football live scores per event and flags which side has just scored, so a goal highlight
 * can be shown for a fixed time. handleEventScores rebuilds the whole state map from each incoming
 * batch by comparing it with the previous state. When a goal is found, it suspends for
 * GOAL_TIMEOUT_MILLIS and then clears the goal flags of those events, so the caller stays
 * suspended until then. scoresFlow turns the state into home/away goal flags and keeps only events
 * whose goal is visible.
 */
package gr.valdelor.sportsbook.live

import com.selrinix.utils.collections.filterNonNullValues
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.parseIntOrZero
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.viewModels.WatchlistEventScore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LiveEventWatchlistScoresUseCase(private val dispatcherProvider: DispatcherProvider) {

    /**
     * Keyed by event id and replaced as a whole on each batch, so an event absent from a batch
     * loses its cached score.
     */
    private val _scoresState = MutableStateFlow<Map<String, WatchlistEventScore>>(emptyMap())

    val scoresFlow: Flow<Map<String, Pair<Boolean, Boolean>>> = _scoresState.map {
        it.mapValues(WatchlistPairMapper).filterNonNullValues()
    }

    suspend fun handleEventScores(eventsDto: Map<String, DanaeLiveEvent>) {
        withContext(dispatcherProvider.ioDispatcher) {
            val currentScoresState = _scoresState.value

            val events = mutableSetOf<String>()
            // Events that are not football, or that have no score data, yield null and are
            // omitted, which also drops any previous score they had.
            val updatedScores = eventsDto.mapNotNull { (eventId, event) ->
                if (event.sportId != "FOOT") return@mapNotNull null
                val score = event.liveData?.score ?: return@mapNotNull null
                val previousScore: WatchlistEventScore? = currentScoresState[eventId]

                if (previousScore == null) {
                    // first score for this event, no goal animation
                    eventId to WatchlistEventScore(
                        firstParticipantScore = score.home.parseIntOrZero(),
                        secondParticipantScore = score.away.parseIntOrZero()
                    )
                } else if (previousScore.goalVisible) {
                    // keep the previous score while its goal animation is still shown
                    eventId to previousScore
                } else {

                    val newScore = score.home.parseIntOrZero()

                    // use this scores cache to see or not if we need to trigger a goal animation
                    val newScoreAway = score.away.parseIntOrZero()

                    // A goal means a strict increase for that side: previous 1-0 and new 2-0 sets
                    // only the first flag, while an equal or lower score sets neither.
                    val firstParticipant: Boolean = newScore > previousScore.firstParticipantScore
                    val secondParticipant: Boolean =
                        newScoreAway > previousScore.secondParticipantScore
                    val newScores = WatchlistEventScore(
                        firstParticipantScore = newScore,
                        secondParticipantScore = newScoreAway,
                        firstParticipantGoalVisible = firstParticipant,
                        secondParticipantGoalVisible = secondParticipant
                    )

                    // Only events with a visible goal are queued for the delayed hide.
                    if (newScores.goalVisible) {
                        events.add(eventId)
                    }

                    eventId to newScores
                }

            }.toMap()

            // The state is published before the delay so collectors see the goal flags straight
            // away.
            _scoresState.value = updatedScores

            if (events.isNotEmpty()) {
                scheduleHideGoal(events)
            }
        }
    }

    /**
     * Reads the state after the delay rather than at scheduling time, so only the flags are
     * cleared and events no longer present are skipped.
     */
    private suspend fun scheduleHideGoal(events: Set<String>) {
        delay(GOAL_TIMEOUT_MILLIS)
        val updates = _scoresState.value
        val localUpdates = buildMap {
            events.forEach { item ->
                val previous = updates[item]
                previous?.copy(
                    firstParticipantGoalVisible = false,
                    secondParticipantGoalVisible = false,
                    goalVisible = false
                )?.let { put(item, it) }
            }
        }

        // Adding onto the current value replaces only the listed events and leaves every other
        // entry as it is.
        _scoresState.value = _scoresState.value + localUpdates
    }



    private object WatchlistPairMapper : (Map.Entry<String, WatchlistEventScore>) -> Pair<Boolean, Boolean>? {
        override fun invoke(entry: Map.Entry<String, WatchlistEventScore>): Pair<Boolean, Boolean>? {
            val value = entry.value
            // Events without a visible goal map to null, and filterNonNullValues in scoresFlow
            // removes them.
            return if (!value.goalVisible) {
                null
            } else {
                value.firstParticipantGoalVisible to value.secondParticipantGoalVisible
            }
        }
    }

    companion object {
        private const val GOAL_TIMEOUT_MILLIS = 5000L
    }

}
