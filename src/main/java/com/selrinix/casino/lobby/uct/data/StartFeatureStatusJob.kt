/*
 * Drives the timer from the feature-working flow: when the feature turns on, it refreshes at once
 * if a refresh is due or else starts the timer; when it turns off, it stops the timer.
 */
package com.selrinix.casino.lobby.uct.data

import com.selrinix.logging.Logger3
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal inline fun CasinoLobbyUctEventsRepositoryImpl.startFeatureStatusJob() {
    coroutineScope.launch {
        featureIsWorking.collectLatest { isWorking ->
            Logger3.log(4, "CasinoLobbyUctEventsRepository", "Casino lobby UCT events status changed to $isWorking")
            if (isWorking) {
                if (isRefreshDue()) {
                    // The refresh runs in its own coroutine, so a newer status value does not
                    // cancel it.
                    coroutineScope.launch { refreshData() }
                } else {
                    startTimerJob()
                }
            } else {
                Logger3.log(4, "CasinoLobbyUctEventsRepository", "Stopping casino lobby UCT events timer")
                timerJob?.cancel()
            }
        }
    }
}
