/*
 * Converts one page of replay events from ReplayDataSource into the domain ReplayEventsPage.
 * getEvents waits for fetchPage and then maps each event field by field, including its nested
 * statistics, period scores and incidents. Page totals and sport counts are copied unchanged. The
 * class keeps no state between calls, so each call stands alone.
 */
package com.selrinix.sportsbook.replay.data.repository

import com.selrinix.sportsbook.replay.domain.repository.ReplayEventsRepository
import com.selrinix.sportsbook.replay.model.ReplayEvent
import com.selrinix.sportsbook.replay.model.ReplayEventsPage
import com.selrinix.sportsbook.replay.model.ReplayIncident
import com.selrinix.sportsbook.replay.model.ReplayPeriodScore
import com.selrinix.sportsbook.replay.model.ReplayStat
import com.selrinix.sportsbook.replay.network.datasource.ReplayDataSource

/**
 * Bridges the DTO layer to the domain model.
 */
internal class ReplayEventsRepositoryImpl(
    private val dataSource: ReplayDataSource,
) : ReplayEventsRepository {

    /**
     * The checkNotNull failure throws IllegalStateException with the requested page number in its
     * message, so callers see a missing page as an exception rather than an empty result.
     */
    override suspend fun getEvents(page: Int, pageSize: Int): ReplayEventsPage {
        // Page and page size are passed through unchanged, so any bounds checking or indexing rule
        // belongs to the data source.
        // A null page (one the data source could not read) fails the call, as a failed request does.
        val dto = checkNotNull(dataSource.fetchPage(page = page, pageSize = pageSize)) { "Replay events page $page could not be read" }
        // The statistics filter runs before mapping, so a stat whose category is "Game_Info" is
        // dropped and one with "attack" is kept, and the surviving stats keep their original map
        // keys. Events and incidents keep their source order. When an incident's props is null,
        // its minute, scoreHome and scoreAway are all null; otherwise they are copied from props.
        // The sport field takes the display name, while sportCode is carried separately.
        return ReplayEventsPage(
            events = dto.events.map { event ->
                ReplayEvent(
                    eventId = event.eventId,
                    sport = event.sportDisplayName,
                    sportCode = event.sportCode,
                    homeTeam = event.homeTeamName,
                    awayTeam = event.awayTeamName,
                    homeScore = event.homeScore,
                    awayScore = event.awayScore,
                    leagueName = event.leagueName,
                    firstTimestamp = event.firstEventTimestamp,
                    lastTimestamp = event.lastEventTimestamp,
                    totalMessages = event.totalMessages,
                    recordingSource = event.recordingSource,
                    // Drop the "game_info" stat category (matched case-insensitively).
                    statistics = event.statistics
                        .filterValues { !it.category.equals("game_info", ignoreCase = true) }
                        .mapValues { (_, v) ->
                            ReplayStat(
                                displayName = v.displayName,
                                category = v.category,
                                home = v.home,
                                away = v.away,
                                periods = v.periods.map { p -> ReplayPeriodScore(p.home, p.away) },
                            )
                        },
                    incidents = event.incidents.map { inc ->
                        ReplayIncident(
                            description = inc.description,
                            time = inc.time,
                            type = inc.type,
                            teamSide = inc.teamSide,
                            minute = inc.props?.minute,
                            scoreHome = inc.props?.scoreHome,
                            scoreAway = inc.props?.scoreAway,
                        )
                    },
                    hasLineups = event.hasLineups,
                )
            },
            totalCount = dto.totalCount,
            currentPage = dto.currentPage,
            totalPages = dto.totalPages,
            sportCounts = dto.sportCounts,
        )
    }
}
