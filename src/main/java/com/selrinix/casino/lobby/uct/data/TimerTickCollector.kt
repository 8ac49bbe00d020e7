/*
 * Timer tick handler that starts a refresh whenever one is due.
 */
package com.selrinix.casino.lobby.uct.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TimerTickCollector(
    private val repository: CasinoLobbyUctEventsRepositoryImpl
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (repository.isRefreshDue()) {
            // Runs outside the timer job, because refreshData cancels that job before fetching.
            repository.coroutineScope.launch {
                repository.refreshData()
            }
        }
    }
}
