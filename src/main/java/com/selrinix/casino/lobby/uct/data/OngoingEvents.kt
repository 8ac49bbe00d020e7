package com.selrinix.casino.lobby.uct.data

import com.selrinix.casino.lobby.api.uct.model.CasinoLobbyUctEvent
// The combined list is not used; the current state value is returned instead.
internal fun CasinoLobbyUctEventsRepositoryImpl.selectOngoingEvents(
    events: List<CasinoLobbyUctEvent>,
    active: Boolean
): List<CasinoLobbyUctEvent> = if (active) ongoingEventsState.value else emptyList()
