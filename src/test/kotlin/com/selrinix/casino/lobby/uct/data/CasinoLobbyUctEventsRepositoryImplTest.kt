package com.selrinix.casino.lobby.uct.data

import casino.di.UserStateHolder
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.lobby.uct.network.CasinoLobbyUctRemoteDataSource
import com.selrinix.casino.lobby.uct.network.CasinoLobbyUctTimelineResult
import com.selrinix.casino.lobby.uct.network.model.CasinoLobbyUctEventDto
import com.selrinix.casino.lobby.uct.network.model.CasinoLobbyUctTimelineDto
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.interfaces.UserHelperIf
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CasinoLobbyUctEventsRepositoryImplTest {

    private val loggedIn = MutableStateFlow(true)
    private var answer: CasinoLobbyUctTimelineResult = CasinoLobbyUctTimelineResult.NoData

    private val repository: CasinoLobbyUctEventsRepositoryImpl = run {
        val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val userHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserHelperIf::class.java)) { _, method, _ ->
            if (method.name == "getLoginStateFlow") loggedIn else null
        } as UserHelperIf
        CasinoLobbyUctEventsRepositoryImpl(
            object : CasinoLobbyUctRemoteDataSource {
                override suspend fun getLobbyTimeline() = answer
            },
            UserStateHolder(userHelper),
            Timer(dispatchers),
            TimeRemaining(),
            dispatchers,
            CoroutineScopeProvider(dispatchers),
        )
    }

    private val now = System.currentTimeMillis()
    private val hour = 3_600_000L

    private fun event(id: String, start: Long, end: Long) =
        CasinoLobbyUctEventDto(_id = id, _startTimeMillis = start, _endTimeMillis = end)

    /** Live "a" and participating "b" end in 2 and 3 hours; upcoming "c" starts in 1 hour. */
    private val timeline = CasinoLobbyUctTimelineDto(
        _liveEvents = listOf(event("a", now - hour, now + 2 * hour)),
        _participatingEvents = listOf(event("b", now - hour, now + 3 * hour)),
        _upcomingEvents = listOf(event("c", now + hour, now + 5 * hour)),
    )

    @Test
    fun aLoadedTimelineShowsLiveAndParticipatingEventsAndDueTimeIsTheEarliestChange() = runBlocking {
        answer = CasinoLobbyUctTimelineResult.Data(timeline)

        repository.refreshData()

        assertEquals(listOf("a", "b"), repository.ongoingEventsState.value.map { it.id })
        // The upcoming event's start comes before the live ones' ends.
        assertEquals(now + hour, repository.nextEventTime)
        assertFalse(repository.isRefreshDue())
    }

    @Test
    fun aRefreshIsDueOnceTheNextEventTimeHasPassed() = runBlocking {
        answer = CasinoLobbyUctTimelineResult.Data(
            CasinoLobbyUctTimelineDto(_liveEvents = listOf(event("a", now - 2 * hour, now - 1)))
        )

        repository.refreshData()

        assertTrue(repository.isRefreshDue())
    }

    @Test
    fun anEmptyAnswerClearsTheEventsAndAFailureKeepsTheRefreshDue() = runBlocking {
        answer = CasinoLobbyUctTimelineResult.Data(timeline)
        repository.refreshData()
        answer = CasinoLobbyUctTimelineResult.NoData
        repository.refreshData()
        assertEquals(emptyList<Any>(), repository.ongoingEventsState.value)
        assertFalse(repository.isRefreshDue())

        answer = CasinoLobbyUctTimelineResult.Data(timeline)
        repository.refreshData()
        repository.invalidate()
        answer = CasinoLobbyUctTimelineResult.Failure
        repository.refreshData()
        assertEquals(emptyList<Any>(), repository.ongoingEventsState.value)
        assertTrue(repository.isRefreshDue())
    }

    @Test
    fun optingIntoAKnownEventOrLoggingOutForcesARefresh() = runBlocking {
        answer = CasinoLobbyUctTimelineResult.Data(timeline)
        repository.refreshData()

        repository.saveOptIn("b", true)
        assertTrue(repository.isRefreshDue())
        repository.saveOptIn("b", false)
        assertFalse(repository.isRefreshDue())
        // Only ongoing and participating events count as known.
        repository.saveOptIn("c", true)
        assertFalse(repository.isRefreshDue())

        loggedIn.value = false
        assertTrue(repository.isRefreshDue())
    }

    @Test
    fun aFailedFetchWhileTheFeatureWorksLeavesTheTimerRunningForTheRetry() {
        answer = CasinoLobbyUctTimelineResult.Failure
        // Turning the feature on runs the due first refresh, which fails.
        repository.featureIsWorkingState.value = true

        assertTrue(repository.timerJob?.isActive == true)
        repository.timerJob?.cancel()
    }

    @Test
    fun startingTheTimerAgainStopsTheEarlierTimer() = runBlocking {
        answer = CasinoLobbyUctTimelineResult.Data(timeline)
        repository.refreshData()
        repository.startTimerJob()
        val first = repository.timerJob!!

        repository.startTimerJob()

        assertTrue(first.isCancelled)
        repository.timerJob!!.cancel()
    }
}
