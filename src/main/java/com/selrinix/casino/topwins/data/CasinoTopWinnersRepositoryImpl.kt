/*
 * Keeps two cached lists of top winners, RNG and live, fed both by a one-shot remote fetch and by
 * a push stream, and exposes each list as a flow that shows an empty list while the feature is
 * disabled. Availability changes drive the lifecycle: enabling starts a fetch, and disabling
 * cancels it, clears both lists and forgets the last fetch time. Push messages replace one or both
 * lists, depending on a marker in the message. Refresh calls choose between reusing the cache and
 * refetching, based on a 30-minute window and the push connection state. List mapping runs on the
 * default dispatcher before results are published.
 */
package com.selrinix.casino.topwins.data

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.topwins.api.topwinners.repository.TopWinnersRepository as CasinoTopWinnersRepository
import com.selrinix.casino.topwins.api.topwinners.repository.TopWinnersRefreshPolicy
import com.selrinix.casino.topwins.data.mapper.toTopWinner
import com.selrinix.casino.topwins.domain.repository.TopWinnersRepository
import com.selrinix.casino.topwins.network.TopWinsRemoteDataSource
import com.selrinix.casino.topwins.network.TopWinnersNetworkSource
import com.selrinix.casino.topwins.network.model.TopWinnersResponseDto
import com.selrinix.casino.topwins.port.TopWinnersPort
import com.selrinix.logging.Logger
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions", "TooGenericExceptionCaught", "IgnoredCoroutineContext")
internal class CasinoTopWinnersRepositoryImpl(
    private val remoteDataSource: TopWinsRemoteDataSource,
    private val pushDataSource: TopWinnersNetworkSource,
    availabilityProvider: TopWinnersPort,
    private val timeWrapper: TimeRemaining,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider
) : TopWinnersRepository, CasinoTopWinnersRepository {

    /**
     * Every collector and fetch job is launched here, so background work lasts as long as this
     * scope.
     */
    private val scope: CoroutineScope = coroutineScopeProvider.mainScope
    /**
     * Read as a flow for the combined outputs, and through value for the synchronous checks in
     * push handling and refresh.
     */
    private val availabilityFlow: StateFlow<Boolean> = availabilityProvider.isEnabled()

    /**
     * Raw caches written by fetches and pushes; readers see them only through the
     * availability-filtered flows below.
     */
    private val rngTopWinnersState = MutableStateFlow<List<TopWinner>>(emptyList())
    private val liveTopWinnersState = MutableStateFlow<List<TopWinner>>(emptyList())

    /* RNG Top Winners filtered by the availability of the top winners */
    private val rngTopWinnersFlow: Flow<List<TopWinner>> = combine(
        rngTopWinnersState,
        availabilityFlow
    ) { winners:List<TopWinner>, enabled:Boolean ->
        if (enabled) {
            winners
        } else {
            // Because of distinctUntilChanged, disabling while the list is already empty emits
            // nothing new.
            emptyList()
        }
    }.distinctUntilChanged()

    /* LIVE Top winners filtered by the availability of the top winners */
    private val liveTopWinnersFlow: Flow<List<TopWinner>> = combine(
        liveTopWinnersState,
        availabilityFlow
    ) { winners, enabled ->
        if (enabled) {
            winners
        } else {
            emptyList()
        }
    }.distinctUntilChanged()

    /**
     * Elapsed realtime of the last successful fetch; null means none since construction or since
     * the last disable, which forces an IF_STALE refresh to fetch.
     */
    private var lastFetchTimeMillis: Long? = null
    /**
     * Holds at most one current fetch, because startFetch cancels the previous job before
     * replacing it.
     */
    private var fetchJob: Job? = null

    init {
        // A StateFlow delivers its current value on collection, so a feature that is already
        // enabled fetches right after construction.
        availabilityFlow
            .onEach { enabled ->
                Logger.logError("CasinoTopWinnersRepository", "Top winners availability changed to $enabled")
                if (enabled) {
                    startFetch()
                } else {
                    fetchJob?.cancel()
                    rngTopWinnersState.value = emptyList()
                    liveTopWinnersState.value = emptyList()
                    // Resetting this lets the next IF_STALE refresh fetch even while a push
                    // connection is up.
                    lastFetchTimeMillis = null
                }
            }
            .launchIn(scope)

        // Push messages are collected regardless of availability; onPushUpdate does the gating.
        pushDataSource
            .fetchTopWinners()
            .onEach { onPushUpdate(it) }
            .launchIn(scope)
    }

    /** Fetch casino top winners from the remote data source and cache them in the state flows. */
    private suspend fun fetchAndCache() {
        // A failure leaves the lists and the fetch time untouched, so old data stays visible and
        // the next IF_STALE refresh tries again.
        when (val result = remoteDataSource.getTopWinners().toExecutionResult()) {
                is ExecutionResult.Success -> {
                    val topWinners = result.value.topWinners
                    val (newRngWinners, newLiveWinners) = withContext(dispatcherProvider.defaultDispatcher) {
                        // mapNotNull drops entries whose mapping yields null, so a list can hold
                        // fewer winners than the response.
                        val rng = topWinners.rngTopWinners.mapNotNull { it.toTopWinner() }
                        val live = topWinners.liveTopWinners.mapNotNull { it.toTopWinner() }
                        rng to live
                    }
                    rngTopWinnersState.value = newRngWinners
                    liveTopWinnersState.value = newLiveWinners
                    // Stamped only after both lists are published.
                    lastFetchTimeMillis = timeWrapper.elapsedRealtime()
                }
                is ExecutionResult.Failure -> {
                    Logger.logError("CasinoTopWinnersRepository", "Failed to get casino top winners: ${result.error.message}")
                }
            }
    }

    private suspend fun onPushUpdate(message: TopWinnersResponseDto) {
        // Drops messages that arrive while disabled, so they cannot refill the lists that
        // disabling just cleared.
        if (!availabilityFlow.value) {
            Logger.logWarn("CasinoTopWinnersRepository", "Feature is disabled. Dropping push message")
            return
        }

        val topWinners = message.topWinners
        val listToUpdate =
            TopWinnersListToUpdate.map[topWinners.listToUpdate] ?: TopWinnersListToUpdate.NONE
        if (listToUpdate == TopWinnersListToUpdate.NONE) {
            Logger.logDebug(
                "CasinoTopWinnersRepository",
                "No list marked for update (listToUpdate=${topWinners.listToUpdate}). Dropping push message"
            )
            return
        }

        // ALL replaces both lists, while RNG or LIVE replaces only that one and leaves the other
        // as it was.
        if (listToUpdate == TopWinnersListToUpdate.RNG ||
            listToUpdate == TopWinnersListToUpdate.ALL
        ) {
            rngTopWinnersState.value = withContext(dispatcherProvider.defaultDispatcher) {
                topWinners.rngTopWinners.mapNotNull { it.toTopWinner() }
            }
        }

        if (listToUpdate == TopWinnersListToUpdate.LIVE ||
            listToUpdate == TopWinnersListToUpdate.ALL
        ) {
            liveTopWinnersState.value = withContext(dispatcherProvider.defaultDispatcher) {
                topWinners.liveTopWinners.mapNotNull { it.toTopWinner() }
            }
        }
    }

    /**
     * Starts nothing while a fetch is already active, yet still joins it at the end, so the caller
     * resumes only once any running fetch finishes.
     */
    override suspend fun refreshTopWinners(policy: TopWinnersRefreshPolicy) = withContext(dispatcherProvider.mainDispatcher) {
        if (!availabilityFlow.value) {
            Logger.logWarn("CasinoTopWinnersRepository", "Top winners are disabled. Skipping refresh")
        } else if (fetchJob?.isActive != true) {
            when (policy) {
                TopWinnersRefreshPolicy.IF_STALE -> {
                    val lastFetch = lastFetchTimeMillis

                    // A live push connection or a fresh cache makes a new fetch unnecessary
                    val skipFetch = lastFetch != null &&
                        (pushDataSource.isConnected().value || (timeWrapper.elapsedRealtime() - lastFetch) <= CACHE_TTL_MILLIS)

                    if (!skipFetch) {
                        startFetch()
                    }
                }

                TopWinnersRefreshPolicy.IGNORE_CACHE -> {
                    startFetch()
                }
            }
        }

        // Joins whichever job is current, including one started by an availability change; with no
        // job this returns at once.
        fetchJob?.join()
    }

    /**
     * getTopWinners serves the live list, and observeTopWinners below serves the RNG list.
     */
    override fun getTopWinners(): Flow<List<TopWinner>> = liveTopWinnersFlow

    override fun observeTopWinners(): Flow<List<TopWinner>> = rngTopWinnersFlow

    private fun startFetch() {
        // Cancelling first stops a slower earlier fetch from overwriting newer results.
        fetchJob?.cancel()
        fetchJob = scope.launch {
            fetchAndCache()
        }
    }

    private companion object {
        internal const val defaultIndex = 0

        /**
         * 30 minutes is 1,800,000 ms, compared against elapsed-realtime differences.
         */
        val CACHE_TTL_MILLIS = 30.minutes.inWholeMilliseconds
    }
}
