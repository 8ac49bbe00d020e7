/*
 * Collects the user state into LogInStatusCollector, which sets forceRefresh on a false value.
 */
package com.selrinix.casino.lobby.uct.data

import kotlinx.coroutines.launch

internal inline fun CasinoLobbyUctEventsRepositoryImpl.startLogInStatusJob() {
    coroutineScope.launch {
        sessionStateProvider.userState.collect(LogInStatusCollector(this@startLogInStatusJob))
    }
}
