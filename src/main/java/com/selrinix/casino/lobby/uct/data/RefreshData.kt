/*
 * Pulls the lobby timeline from the remote source and updates repository state; the timer is
 * stopped first and restarted only after data or a failure, and only while the feature is working.
 */
package com.selrinix.casino.lobby.uct.data

import com.selrinix.casino.lobby.uct.network.CasinoLobbyUctTimelineResult
import com.selrinix.logging.Logger3

internal suspend inline fun CasinoLobbyUctEventsRepositoryImpl.refreshData() {
    Logger3.log(4, "CasinoLobbyUctEventsRepository", "Refreshing casino lobby UCT events from network")
    Logger3.log(4, "CasinoLobbyUctEventsRepository", "Stopping casino lobby UCT events timer")
    // Stopping the timer first keeps ticks from launching another refresh while this fetch is
    // pending; the NoData path leaves it stopped.
    timerJob?.cancel()
    when (val result = remoteDataSource.getLobbyTimeline()) {
        is CasinoLobbyUctTimelineResult.Data -> {
            forceRefresh = false
            nextEventTime = -1L
            cacheDataLocally(result.timeline)
        }

        CasinoLobbyUctTimelineResult.NoData -> {
            Logger3.log(4, "CasinoLobbyUctEventsRepository", "Received null casino lobby UCT events")
            forceRefresh = false
            nextEventTime = -1L
            updateNextEventTime()
            ongoingEventsState.value = emptyList()
            return
        }

        // A failure leaves forceRefresh and nextEventTime as they were and clears the published
        // list.
        CasinoLobbyUctTimelineResult.Failure -> {
            Logger3.logFailure(4, "CasinoLobbyUctEventsRepository", "Failed to fetch casino lobby UCT events from network")
            ongoingEventsState.value = emptyList()
            // The next timer check, one tick later, retries it.
            if (featureIsWorking.value) {
                startTimerJob(firstTickDelay = 1000L)
            }
            return
        }
    }
    updateNextEventTime()
    if (featureIsWorking.value) {
        startTimerJob()
    }
    // Ongoing events come first in the published list, then upcoming ones.
    ongoingEventsState.value = ongoingEvents + upcomingEvents
}
