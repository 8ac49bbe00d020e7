package com.selrinix.casino.lobby.uct.data

// The combined list is not used; the current state value is returned instead.
internal fun CasinoLobbyUctEventsRepositoryImpl.selectOngoingEvents(
    events: List<UctEventModel>,
    active: Boolean
): List<UctEventModel> = if (active) ongoingEventsState.value else emptyList()
