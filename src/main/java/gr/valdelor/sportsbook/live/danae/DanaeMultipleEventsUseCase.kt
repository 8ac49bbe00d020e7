/*
 * Merges polled Danae events for a changing list of ids into one accumulating map. Results pass
 * through batchUntilThreshold, and each batch is added over the previous map, so a newer value
 * replaces an older one for the same id. For example, {A=e1} plus a batch [(A,e2),(B,null)] gives
 * {A=e2, B=null}.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.batchUntilThreshold
import common.helpers.coroutines.RealTimeConfigurationHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

class DanaeMultipleEventsUseCase constructor(
    customCoroutineScopeProvider: CoroutineScopeProvider,
    val eventDanaeApiCallsUseCase: EventDanaeApiCallsUseCase,
    val realTimeConfigurationHelper: RealTimeConfigurationHelper
) {
    private val coroutineScope = customCoroutineScopeProvider.ioScope

    /**
     * Fetches Danae events for multiple Ids in batches gradually
     */
    fun getDanaeEventsFlow(eventIdsFlow: Flow<List<String>>): StateFlow<Map<String, DanaeEvent?>> {
        // The poll interval is read once per call, defaulting to 6000 ms when no config or
        // interval is set.
        val pollIntervalMillis = realTimeConfigurationHelper.liveStreamFlow.value
            ?.fallbackPollIntervalMillis ?: 6000L
        return channelFlow {
            eventIdsFlow
                .danaeEventsCollector(pollIntervalMillis, eventDanaeApiCallsUseCase)
                .collect { send(it) }
        }
            .batchUntilThreshold()
            .runningFold(emptyMap<String, DanaeEvent?>()) { polledEvents, batch ->
                polledEvents + batch.toMap()
            }.stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5000L),
                emptyMap()
            )
    }
}
