package com.selrinix.sportsbook.replay.data.repository

import com.selrinix.sportsbook.replay.model.ReplayIncident
import com.selrinix.sportsbook.replay.model.ReplayPeriodScore
import com.selrinix.sportsbook.replay.model.ReplayStat
import com.selrinix.sportsbook.replay.network.datasource.ReplayDataSource
import com.selrinix.sportsbook.replay.network.datasource.ReplayEventsDataSourceImpl
import com.selrinix.sportsbook.replay.network.model.response.BroadcastModeRequestDto
import com.selrinix.sportsbook.replay.network.model.response.BroadcastStartRequestDto
import com.selrinix.sportsbook.replay.network.model.response.IncidentDto
import com.selrinix.sportsbook.replay.network.model.response.IncidentPropsDto
import com.selrinix.sportsbook.replay.network.model.response.PeriodScoreDto
import com.selrinix.sportsbook.replay.network.model.response.ReplayEventDto
import com.selrinix.sportsbook.replay.network.model.response.ReplayEventsResponseDto
import com.selrinix.sportsbook.replay.network.model.response.StatisticEntryDto
import com.selrinix.sportsbook.replay.network.service.ReplayEventsService
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class ReplayEventsRepositoryImplTest {

    private class FakeService : ReplayEventsService {
        var answer = ReplayEventsResponseDto()
        val calls = mutableListOf<Triple<Int, Int, String?>>()
        override suspend fun getEvents(pageNumber: Int, pageSize: Int, sportName: String?): ReplayEventsResponseDto {
            calls += Triple(pageNumber, pageSize, sportName)
            return answer
        }
        override suspend fun startBroadcast(body: BroadcastStartRequestDto): Any = Unit
        override suspend fun getBroadcastStatus(eventId: String): Any = Unit
        override suspend fun enableBroadcastMode(body: BroadcastModeRequestDto): Response<Unit> = Response.success(Unit)
    }

    private val service = FakeService()
    private val repository = ReplayEventsRepositoryImpl(ReplayEventsDataSourceImpl(service))

    @Test
    fun aPageKeepsEachStatButTheGameInfoOnesAndItsIncidentsWithOrWithoutProps() = runTest {
        service.answer = ReplayEventsResponseDto(
            events = listOf(
                ReplayEventDto(
                    eventId = "E1", homeTeamName = "Home", awayTeamName = "Away", homeScore = "2", awayScore = "1",
                    statistics = mapOf(
                        "corners" to StatisticEntryDto("Corners", "attack", "5", "3", listOf(PeriodScoreDto("2", "1"))),
                        "venue" to StatisticEntryDto("Venue", "Game_Info", "A", "A"),
                        "referee" to StatisticEntryDto("Referee", "game_info", "R", "R"),
                    ),
                    incidents = listOf(
                        IncidentDto("Goal", "12:00", "goal", 1, IncidentPropsDto(minute = 12, scoreHome = 1, scoreAway = 0)),
                        IncidentDto("Kick-off", null, "start", null, null),
                    ),
                ),
            ),
            totalCount = 40, currentPage = 2, pageSize = 25, totalPages = 2, sportCounts = mapOf("FOOT" to 40),
        )

        val page = repository.getEvents(page = 2, pageSize = 25)

        assertEquals(listOf(Triple(2, 25, null as String?)), service.calls)
        val event = page.events.single()
        assertEquals(
            mapOf("corners" to ReplayStat("Corners", "attack", "5", "3", listOf(ReplayPeriodScore("2", "1")))),
            event.statistics,
        )
        assertEquals(
            listOf(
                ReplayIncident("Goal", "12:00", "goal", 1, minute = 12, scoreHome = 1, scoreAway = 0),
                ReplayIncident("Kick-off", null, "start", null, minute = null, scoreHome = null, scoreAway = null),
            ),
            event.incidents,
        )
        assertEquals(listOf(40, 2, 2), listOf(page.totalCount, page.currentPage, page.totalPages))
        assertEquals(mapOf("FOOT" to 40), page.sportCounts)
    }

    @Test
    fun anUnreadablePageFailsTheCall() = runTest {
        val unreadable = ReplayEventsRepositoryImpl(object : ReplayDataSource {
            override suspend fun fetchPage(page: Int, pageSize: Int): ReplayEventsResponseDto? = null
        })

        val failure = runCatching { unreadable.getEvents(page = 3, pageSize = 25) }.exceptionOrNull()

        assertTrue(failure is IllegalStateException)
    }
}
