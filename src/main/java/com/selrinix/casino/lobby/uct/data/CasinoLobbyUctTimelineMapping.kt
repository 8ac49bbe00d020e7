/*
 * Maps a network timeline response into three lists of event models.
 */
package com.selrinix.casino.lobby.uct.data

import com.selrinix.casino.lobby.api.uct.model.CasinoLobbyUctEvent
import com.selrinix.casino.lobby.uct.data.mapper.toEventModel
import com.selrinix.casino.lobby.uct.network.model.CasinoLobbyUctTimelineDto

/**
 * Triple order is live, participating, then upcoming; each list keeps its element order, and an
 * empty list maps to an empty list.
 */
internal fun mapTimelineEvents(timeline: CasinoLobbyUctTimelineDto): Triple<List<CasinoLobbyUctEvent>, List<CasinoLobbyUctEvent>, List<CasinoLobbyUctEvent>> =
    Triple(
        timeline.liveEvents.map { it.toEventModel() },
        timeline.participatingEvents.map { it.toEventModel() },
        timeline.upcomingEvents.map { it.toEventModel() },
    )
