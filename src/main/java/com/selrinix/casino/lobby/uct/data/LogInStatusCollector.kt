package com.selrinix.casino.lobby.uct.data

import kotlinx.coroutines.flow.FlowCollector

// Forces a refresh once the user is no longer logged in.
internal class LogInStatusCollector(
    private val repository: CasinoLobbyUctEventsRepositoryImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A true value never clears the flag; only a successful refresh resets it.
        if (!value) {
            repository.forceRefresh = true
        }
    }
}
