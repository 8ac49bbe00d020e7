package com.selrinix.sportsbook.betofday.domain.clock

import androidx.compose.foundation.gestures.snapping.h
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Manages independent clock state for each BetOfDay event.
 * Each event has its own clock running independently of other events.
 */
class BetOfDaySelfRunningClockManager(
    sportsClockHelper: h
) {


    /**
     * Keyed by event id, each entry holding one event's clock; the map allows concurrent access
     * from the ticker coroutines.
     */
    val clockStates = ConcurrentHashMap<String, ClockState>()

    internal val mutableClockSnapshots = MutableStateFlow<Map<String, Int>>(emptyMap())
    val clockSnapshots: StateFlow<Map<String, Int>> = mutableClockSnapshots.asStateFlow()

    fun publishClockStates() {

        // Publishes a fresh map of local seconds per event, so collectors see a new value on each
        // call rather than a shared mutable view.
        mutableClockSnapshots.value = clockStates.mapValues { it.value.localClockSeconds }

    }

    fun startClockTicker(clockState: ClockState, scope: CoroutineScope) {
        // Cancels any earlier ticker first, so restarting a clock never leaves two loops
        // incrementing the same state.
        clockState.tickerJob?.cancel()
        clockState.tickerJob = scope.launch {
            // Loop until the coroutine is cancelled
            while (isActive) {
                delay(1000)

                // A stopped clock still publishes every second but keeps its seconds unchanged.
                if (!clockState.clockStopped) {
                    clockState.localClockSeconds++
                }
                // Emit state directly to StateFlow
                publishClockStates()

            }
        }
    }

    /**
     * State for a single event's clock.
     */
    data class ClockState(
        val eventId: String,
        @Volatile var localClockSeconds: Int,
        @Volatile var lastDanaeClockSeconds: Int,
        @Volatile var clockStopped: Boolean,
        @Volatile var tickerJob: Job? = null
    )

}
