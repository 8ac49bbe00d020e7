package com.selrinix.casino.lobby.uct.data

import com.selrinix.casino.lobby.uct.data.mapper.toEventModel
import com.selrinix.casino.lobby.uct.network.model.CasinoLobbyUctTimelineDto

/**
 * The triple keeps the order live, participating, upcoming, so callers must destructure in that
 * order.
 */
internal fun mapTimelineEvents(timeline: CasinoLobbyUctTimelineDto): Triple<List<UctEventModel>, List<UctEventModel>, List<UctEventModel>> =
    Triple(
        timeline.liveEvents.map { it.toEventModel() },
        timeline.participatingEvents.map { it.toEventModel() },
        timeline.upcomingEvents.map { it.toEventModel() },
    )
