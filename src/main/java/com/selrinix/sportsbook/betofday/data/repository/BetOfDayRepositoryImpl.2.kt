/*
 * Builds the bet-of-day overview from service responses, overlays locally ticking clock times and
 * publishes the result to a state flow. fetchCounts restarts the cycle: it subscribes to the
 * gateway's observe flow, waits up to ten seconds for one initial request, then starts polling.
 * Each response goes through handlePollingResponse, which maps, optionally filters, converts to
 * cards, applies clock times and stores the list in currentEvents. Gateway updates then republish
 * currentEvents, but only once hasLoaded is set. clear stops both jobs and all tickers but keeps
 * the clock state.
 */
package com.selrinix.sportsbook.betofday.data.repository

import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.PollingManager
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.mapSuspend
import com.selrinix.sportsbook.betofday.data.mappers.BetOfDayAssetsMapper
import com.selrinix.sportsbook.betofday.domain.clock.BetOfDaySelfRunningClockManager
import com.selrinix.sportsbook.betofday.domain.gateway.BetOfDayGateway
import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.sportsbook.betofday.domain.repository.BetOfDayRepository
import com.selrinix.sportsbook.betofday.model.BetOfDayLiveDataModel
import com.selrinix.sportsbook.betofday.network.model.BetOfDayRedesignResponseDto
import com.selrinix.sportsbook.betofday.network.service.BetOfDayService
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeUnit

class BetOfDayRepositoryImpl(
    private val service: BetOfDayService,
    private val betOfDayMapper: BetOfDayAssetsMapper,
    private val danaeGateway: BetOfDayGateway,
    private val clockManager: BetOfDaySelfRunningClockManager,
    private val pollingManager: PollingManager,
    dispatcherProvider: DispatcherProvider,
) : BetOfDayRepository {
    companion object {
        /**
         * Milliseconds for withTimeoutOrNull; if the initial request takes longer, its result is
         * dropped and polling starts anyway.
         */
        private const val BET_OF_DAY_TIMEOUT = 10000L
    }

    /**
     * SupervisorJob keeps a failure in one launched flow from cancelling the scope and the other
     * job.
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    private var pollingJob: Job? = null
    private var liveOverviewJob: Job? = null
    /**
     * False until a response of the current fetch maps to success; it stops gateway updates from
     * republishing before then.
     */
    private var hasLoaded = false
    /** Set in [fetchCounts]; consumed by the first successful poll response. */
    private var clockResetPending = false
    /**
     * The last published list, clock times included; the live-overview path re-maps this list
     * instead of fetching again.
     */
    private var currentEvents: List<BetOfDayModel> = emptyList()

    /**
     * Null until the first publish, so collectors can tell "not loaded yet" from an empty list;
     * only Success values are written.
     */
    private val mutableOverview =
        MutableStateFlow<Result2<List<BetOfDayModel>>?>(null)

    override val stateFlow: StateFlow<Result2<List<BetOfDayModel>>?>
        get() = mutableOverview

    /** Clock snapshots of the managed events. */
    override val countsFlow = clockManager.clockSnapshots

    override suspend fun clear() {
        pollingJob?.cancel()
        pollingJob = null
        liveOverviewJob?.cancel()
        liveOverviewJob = null
        // Stop ticker coroutines but keep the clock state.
        clockManager.clockStates.values.forEach { it.tickerJob?.cancel(); it.tickerJob = null }
    }

    override suspend fun fetchCounts() {
        // Clearing first keeps two polling loops from running at once; clear also cancels the
        // live-overview job.
        if (pollingJob?.isActive == true) clear()
        hasLoaded = false
        // The clock wipe waits for a successful response, so existing clocks keep running if the
        // request fails.
        clockResetPending = true

        liveOverviewJob?.cancel()
        liveOverviewJob = danaeGateway.observeBetOfDay()
            .subscribeToDanaeLiveOverview()
            .launchIn(coroutineScope)

        withTimeoutOrNull(BET_OF_DAY_TIMEOUT) {
            handlePollingResponse(service.getBetOfDay())
        }

        pollingJob = pollingManager.poll { service.getBetOfDay() }
            .onEach { response ->
                handlePollingResponse(response)
            }
            .launchIn(coroutineScope)
    }

    /** Re-publishes the current events whenever the live overview updates. */
    private fun <T> Flow<T>.subscribeToDanaeLiveOverview(): Flow<T> = onEach {
        if (hasLoaded) {
            // Re-running mapToCards and applyClockTimes refreshes the stored events with the
            // gateway's latest data and the current ticks.
            val cardsWithClock = applyClockTimes(danaeGateway.mapToCards(currentEvents))
            currentEvents = cardsWithClock
            mutableOverview.value = Result2.Success(cardsWithClock)
        }
    }

    /**
     * Called for every poll response.
     *
     * A successful response updates the polling interval. On the first successful
     * response after a fresh [fetchCounts] it also:
     *   - Cancels all existing ticker coroutines
     *   - Wipes the clock state map
     *   - Clears the gateway cache
     *
     * Mapped events are then published with their local clock times.
     */
    private suspend fun handlePollingResponse(response: Outcome<BetOfDayRedesignResponseDto>) {
        if (response is SuccessResult) {
            // For example, 30 seconds becomes setInterval(30000); a null data or interval leaves
            // the interval unchanged.
            response.value.data?.pollingIntervalSeconds
                ?.let { pollingManager.setInterval(TimeUnit.SECONDS.toMillis(it.toLong())) }

            if (clockResetPending) {
                clockResetPending = false
                // Tickers are cancelled before the map is cleared, since afterwards their jobs
                // could no longer be reached; resetting the snapshots makes countsFlow emit an
                // empty map.
                clockManager.clockStates.values.forEach { it.tickerJob?.cancel() }
                clockManager.clockStates.clear()
                clockManager.mutableClockSnapshots.value = emptyMap()
                danaeGateway.clearCache()
                currentEvents = emptyList()
            }
        }

        // A failed response maps to a non-success result and returns here, leaving the previous
        // value and hasLoaded untouched.
        val mapped = response.mapSuspend { dto ->
            betOfDayMapper.buildOverviewFromDto(dto)
        }
        if (mapped !is Result2.Success) return

        hasLoaded = true
        val mappedEvents = mapped.data

        // Let the gateway filter the events when it is enabled.
        val finalEvents = if (danaeGateway.hasBetOfDay) {
            danaeGateway.filterVisible(mappedEvents)
        } else {
            mappedEvents
        }

        val gatewayCards = danaeGateway.mapToCards(finalEvents)
        val cardsWithClock = applyClockTimes(gatewayCards)
        currentEvents = cardsWithClock
        mutableOverview.value = Result2.Success(cardsWithClock)
    }

    /**
     * Returns a new list where each event's [BetOfDayLiveDataModel.clockTime] is
     * overridden by the locally-ticking clock from [BetOfDaySelfRunningClockManager].
     * Events without a managed clock are returned as-is.
     */
    private fun applyClockTimes(events: List<BetOfDayModel>): List<BetOfDayModel> {
        return events.map { event ->
            val eventId = event.eventId
            // Clock states are keyed by event id; an event with no entry keeps its own clock time.
            val snapshot = clockManager.clockStates[eventId]
            val clockSeconds = snapshot?.localClockSeconds
            val liveData = event.liveData
            // Both are required: an event with no liveData stays unchanged even if a clock exists,
            // and a clock of 754 seconds sets clockTime to 754.
            if (clockSeconds != null && liveData != null) {
                event.copy(liveData = liveData.copy(clockTime = clockSeconds))
            } else {
                event
            }
        }
    }
}
