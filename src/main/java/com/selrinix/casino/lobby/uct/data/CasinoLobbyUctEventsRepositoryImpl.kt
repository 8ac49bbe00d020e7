/*
 * Caches lobby events mapped from a remote timeline and publishes the ongoing ones as a state
 * flow. That flow is empty while either the user state or featureIsWorkingState is false.
 * Subscribing starts a timer job, which is cancelled when sharing stops. A refresh is due when
 * forced or once the earliest event boundary has passed, so cacheDataLocally must run before
 * updateNextEventTime for the boundary to match the new lists.
 */
package com.selrinix.casino.lobby.uct.data

import casino.di.UserStateHolder
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.lobby.api.uct.model.CasinoLobbyUctEvent
import com.selrinix.casino.lobby.uct.domain.repository.UctDomainRepository
import com.selrinix.casino.lobby.uct.network.CasinoLobbyUctRemoteDataSource
import com.selrinix.casino.lobby.uct.network.model.CasinoLobbyUctTimelineDto
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class CasinoLobbyUctEventsRepositoryImpl(
    internal val remoteDataSource: CasinoLobbyUctRemoteDataSource,
    internal val sessionStateProvider: UserStateHolder,
    internal val timer: Timer,
    private val timeWrapper: TimeRemaining,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider
) : UctDomainRepository {

    internal var timerJob: Job? = null

    internal val coroutineScope = coroutineScopeProvider.mainScope

    /**
     * A value of -1 or 0 turns off the time check in isRefreshDue, leaving only forceRefresh to
     * trigger a refresh.
     */
    internal var nextEventTime: Long = -1L
    /**
     * Starts true so the first isRefreshDue call reports a refresh.
     */
    internal var forceRefresh = true

    internal var ongoingEvents: List<CasinoLobbyUctEvent> = emptyList()
    internal var upcomingEvents: List<CasinoLobbyUctEvent> = emptyList()
    private var recentEvents: List<CasinoLobbyUctEvent> = emptyList()

    internal val featureIsWorkingState = MutableStateFlow(false)

    internal val featureIsWorking = combine(
        sessionStateProvider.userState,
        featureIsWorkingState
    ) { isLoggedIn, statusCheckResult -> isLoggedIn && statusCheckResult }
        .stateIn(coroutineScope, SharingStarted.Eagerly, false)

    internal val ongoingEventsState = MutableStateFlow<List<CasinoLobbyUctEvent>>(listOf())
    private val ongoingEventsFlow = combine(
        ongoingEventsState,
        featureIsWorking
    ) { ongoingEvents, featureIsWorking ->
        if (featureIsWorking == false) emptyList() else ongoingEvents
    }
        .onStart { startTimerJob() }
        .onCompletion { timerJob?.cancel() }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(1.seconds.inWholeMilliseconds), emptyList())

    init {
        startLogInStatusJob()

        startFeatureStatusJob()
    }

    override fun observe(): StateFlow<List<CasinoLobbyUctEvent>> {
        return ongoingEventsFlow
    }

    override fun saveOptIn(eventId: String, optIn: Boolean) {
        // Opting in forces a refresh only for an event found in the ongoing or upcoming list.
        // Opting out clears the flag, even one set earlier by invalidate.
        forceRefresh = if (optIn) {
            ongoingEvents.any { it.id == eventId } || upcomingEvents.any { it.id == eventId }
        } else {
            false
        }
    }

    override fun invalidate() {
        forceRefresh = true
    }

    internal suspend fun cacheDataLocally(dto: CasinoLobbyUctTimelineDto) {
        val (ongoing, upcoming, recent) = withContext(dispatcherProvider.defaultDispatcher) { mapTimelineEvents(dto) }

        ongoingEvents = ongoing
        upcomingEvents = upcoming
        recentEvents = recent
    }

    internal fun updateNextEventTime() {
        // Takes the earliest end among ongoing and upcoming events or the earliest recent start,
        // whichever is smaller. For example, ends of 5000 and 8000 with a recent start of 3000
        // give 3000. Empty lists give Long.MAX_VALUE, which the clock never reaches.
        nextEventTime = minOf(
            (ongoingEvents + upcomingEvents).minOfOrNull { it.endTimeMillis } ?: Long.MAX_VALUE,
            recentEvents.minOfOrNull { it.startTimeMillis } ?: Long.MAX_VALUE
        )
    }

    internal fun isRefreshDue(): Boolean {
        return forceRefresh || (nextEventTime > 0 && nextEventTime <= timeWrapper.currentTimeMillis())
    }
}
