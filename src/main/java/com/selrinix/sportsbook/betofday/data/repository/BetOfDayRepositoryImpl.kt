/*
 * Keeps a time-sorted list of bet-of-day events in overviewState by combining repeated service
 * polling with live updates from the gateway. getBetOfDay starts the gateway subscription and the
 * live-overview listener, then suspends while it collects poll outcomes. Each payload is merged
 * with the gateway's live data, mapped, sorted and published. Live-overview updates reapply
 * gateway data to the cached currentEvents, resync the clock manager and republish only on change.
 * clear stops polling, cancels both jobs and resets the cache and load flag.
 */
package com.selrinix.sportsbook.betofday.data.repository

import com.selrinix.network.utils.Outcome
import com.selrinix.sportsbook.betofday.data.mappers.BetOfDayAssetsMapper
import com.selrinix.sportsbook.betofday.domain.clock.BetOfDaySelfRunningClockManager
import com.selrinix.sportsbook.betofday.domain.gateway.BetOfDayGateway
import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.sportsbook.betofday.network.model.BetOfDayRedesignResponseDto
import com.selrinix.sportsbook.betofday.network.service.BetOfDayService
import com.selrinix.sportsbook.betofday.domain.repository.BetOfDayRepository
import com.selrinix.utils.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BetOfDayRepositoryImpl(
    private val betOfDayService: BetOfDayService,
    private val betOfDayMapper: BetOfDayAssetsMapper,
    private val danaeGateway: BetOfDayGateway,
    private val clockManager: BetOfDaySelfRunningClockManager,
    private val pollingManager: BetOfDayPollingManager,
    private val coroutineScope: CoroutineScope,
) : BetOfDayRepository {

    override val overviewState: StateFlow<Result2<List<BetOfDayModel>>?>
        /**
         * The backing field is mutable inside the class but exposed as a read-only StateFlow; it
         * stays null until the first poll outcome is handled.
         */
        field = MutableStateFlow<Result2<List<BetOfDayModel>>?>(null)

    private var currentEvents: List<BetOfDayModel> = emptyList()
    /**
     * Set by the first payload; until then, errors and Loading may replace the state and live
     * updates are ignored.
     */
    private var hasLoaded: Boolean = false
    private var gatewayJob: Job? = null
    private var liveOverviewJob: Job? = null

    override suspend fun getBetOfDay() {
        // Cancelling first keeps repeated calls from stacking gateway subscriptions.
        gatewayJob?.cancel()
        gatewayJob = coroutineScope.launch {
            danaeGateway.subscribe()
        }
        subscribeToDanaeLiveOverview()
        // Suspends for as long as polling emits; collectLatest cancels unfinished handling of an
        // outcome when a newer one arrives.
        pollingManager.poll {
            betOfDayService.getBetOfDay()
        }.collectLatest { outcome ->
            handlePollingResponse(outcome)
        }
    }

    override fun clear() {
        pollingManager.clear()
        gatewayJob?.cancel()
        gatewayJob = null
        liveOverviewJob?.cancel()
        liveOverviewJob = null
        currentEvents = emptyList()
        hasLoaded = false
    }

    // region Polling
    // ---------------------------------------------------------------------------

    private suspend fun handlePollingResponse(
        outcome: Outcome<BetOfDayRedesignResponseDto>,
    ) {
        // Only a payload is transformed; error and started outcomes pass through to the when
        // below.
        val result = outcome.map { responseDto ->
            betOfDayMapper.map(withLiveData(responseDto))
        }
        when (result) {
            is Outcome.Payload -> {
                hasLoaded = true
                currentEvents = sortEvents(result.payload)
                overviewState.emit(Result2.Success(currentEvents))
            }

            is Outcome.Error -> {
                // Errors are shown only before any successful load, so a failed refresh keeps the
                // last good list on screen.
                if (overviewState.value !is Result2.Success<*> && !hasLoaded) {
                    overviewState.update {
                        when (result) {
                            is Outcome.Failure -> Result2.Failure(
                                code = result.code,
                                message = result.message,
                            )

                            is Outcome.DegreesError -> Result2.Failure(
                                degrees = result.degrees,
                            )
                        }
                    }
                }
            }

            is Outcome.Started -> {
                // Loading is shown only on the first load, so later poll cycles do not blank out
                // data already shown.
                if (overviewState.value !is Result2.Success<*> && !hasLoaded) {
                    overviewState.update { Result2.Loading }
                }
            }
        }
    }

    // Attaches the live data already known to the gateway to each bet of the day
    private fun withLiveData(responseDto: BetOfDayRedesignResponseDto): BetOfDayRedesignResponseDto {
        // If the response has no data, betsOfDay is null; events the gateway has no live data for
        // are kept unchanged.
        val betsOfDay = responseDto.data?.betsOfDay?.map { betOfDay ->
            danaeGateway.getLiveData(betOfDay.eventId)?.let { liveData ->
                betOfDay.copy(liveData = liveData)
            } ?: betOfDay
        }
        return BetOfDayRedesignResponseDto(responseDto.data?.copy(betsOfDay = betsOfDay))
    }

    /**
     * sortedBy is stable, so events with equal start times keep their response order.
     */
    private fun sortEvents(events: List<BetOfDayModel>): List<BetOfDayModel> =
        events.sortedBy { it.startTime }

    // region Clock with danae live data
    // ---------------------------------------------------------------------------

    private fun subscribeToDanaeLiveOverview() {
        liveOverviewJob?.cancel()
        liveOverviewJob = danaeGateway.liveOverviewUpdates()
            .onEach { updateFromLiveOverview() }
            .launchIn(coroutineScope)
    }

    private suspend fun updateFromLiveOverview() {
        // Before the first payload there is no cached list to update.
        if (!hasLoaded) return
        if (!danaeGateway.isConnected() || currentEvents.isEmpty()) return
        val updatedEvents = danaeGateway.applyLiveData(currentEvents)
        // The clock is resynced on every live update, even when the list turns out unchanged.
        clockManager.sync(updatedEvents, coroutineScope)
        val sortedEvents = sortEvents(updatedEvents)
        // Only publish when the live data actually changed the list
        if (sortedEvents != currentEvents) {
            currentEvents = sortedEvents
            overviewState.emit(Result2.Success(sortedEvents))
        }
    }
}
