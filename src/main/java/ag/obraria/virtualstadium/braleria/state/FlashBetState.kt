package ag.obraria.virtualstadium.braleria.state

import ag.obraria.virtualstadium.braleria.model.EventMarket
import ag.obraria.virtualstadium.braleria.model.FlashBetData
import ag.obraria.virtualstadium.braleria.model.Market2
import ag.obraria.virtualstadium.braleria.model.MarketStatus
import ag.obraria.virtualstadium.braleria.model.ReceivedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * FlashBetState class that represented the Flash Bet state and all operations that can be done with it.
 *
 */
class FlashBetState {

    /*
     * State flow.
     */
    val stateFlow = MutableStateFlow(FlashBetData())
    val state: StateFlow<FlashBetData> = stateFlow

    /*
     * All operations that must run in background and have to be done use this control job.
     */
    private var updateJob: Job? = null

    var updateFunction: (suspend (ReceivedEvent) -> Market2?)? = null

    /**
     * Method to reset
     */
    fun reset() {
        stateFlow.update { FlashBetData() }
    }

    /**
     * Method to update event market.
     *
     * @param eventMarket new event market.
     */
    suspend fun handleEvent(eventMarket: EventMarket) = coroutineScope {
        // Stop any earlier timer before starting a new one, so two timers never update
        // the progress at once.
        updateJob?.cancelAndJoin()

        stateFlow.update {
            it.copy(
                eventMarket = eventMarket,
            )
        }

        updateJob = launch {
            startTimerJob()
        }
    }

    /**
     * Counts the progress of the current event down to zero, pausing while the market is suspended.
     */
    private suspend fun startTimerJob() = coroutineScope {
        val initialMarket = stateFlow.value.eventMarket ?: return@coroutineScope

        var eventStartTime = System.currentTimeMillis()
        val eventDuration = initialMarket.event.eventDurationSeconds * 1000L
        val suspendedTimeoutDuration = initialMarket.event.betStopTimeoutSeconds * 1000L
        var progress: Float
        var timeElapsed = 0L
        var pauseTimeElapsed = 0L

        while (isActive && stateFlow.value.eventMarket != null) {
            // A missing status ends the timer without resetting the state.
            when (stateFlow.value.eventMarket?.market?.status ?: return@coroutineScope) {
                MarketStatus.SUSPENDED -> {
                    delay(1000)
                    pauseTimeElapsed += 1000

                    // The timeout is counted in whole 1000 ms steps, so it ends on the first step
                    // that reaches or passes betStopTimeoutSeconds.
                    if (pauseTimeElapsed >= suspendedTimeoutDuration) {
                        reset()
                        return@coroutineScope
                    }

                    // The pause does not count towards the event progress.
                    eventStartTime = System.currentTimeMillis()
                }

                MarketStatus.ACTIVE, MarketStatus.DEACTIVATED -> {
                    val stepStart = System.currentTimeMillis()
                    // Progress time is the time since the last step plus the time carried over
                    // from earlier steps. Suspended stretches are left out because eventStartTime
                    // is moved forward while suspended. Example: a 60 s event with 15000 ms
                    // counted gives 1 - 15000/60000 = 0.75.
                    val elapsed = stepStart - eventStartTime + timeElapsed
                    progress = 1F - (elapsed).toFloat() / eventDuration.toFloat()

                    stateFlow.update {
                        it.copy(
                            currentProgress = if (progress < 0F) {
                                0F
                            } else {
                                progress
                            },
                        )
                    }

                    if (progress <= 0F) {
                        reset()
                        return@coroutineScope
                    } else {
                        delay(10)

                        // Carry the total forward and start the next step from stepStart, so each
                        // loop adds only its own interval.
                        timeElapsed = elapsed
                        // Only an unbroken run of suspension counts toward the timeout, because
                        // any active step clears it.
                        pauseTimeElapsed = 0L
                        eventStartTime = stepStart
                    }
                }
            }
        }
    }
}
