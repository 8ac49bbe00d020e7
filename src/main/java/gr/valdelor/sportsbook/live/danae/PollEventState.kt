package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun pollEventState(
    scope: CoroutineScope,
    channel: SendChannel<Pair<String, DanaeLiveEventState?>>,
    danaeUseCase: DanaeMultipleEventsUseCase,
    eventId: String
) {
    /**Polling method invokes the API and sends the result to the channel to update the state
     * Waits for a certain period of time after each call
     */
    if(!scope.isActive) return
    // The first fetch runs straight away so a newly watched event gets state without waiting one
    // interval.
    val eventDanaeStateModel =
        danaeUseCase.eventDanaeApiCallsUseCase.fetchLiveEventWithDefaults(
            eventId,
            includeStreamUrls = false
        )
    channel.send(eventId to eventDanaeStateModel)
    while (true) {
        // The interval is read on every pass, so a configuration change applies from the next
        // wait.
        delay(
            danaeUseCase.realTimeConfigurationHelper.configurationState.value?.fallbackPollIntervalMillis
                ?: 6_000 //default interval when no configuration is available
        )
        // A cancelled scope also ends the loop at delay or send; this check stops a fetch when
        // cancellation lands between them.
        if(!scope.isActive) break
        val eventDanaeStateModel =
            danaeUseCase.eventDanaeApiCallsUseCase.fetchLiveEventWithDefaults(
                eventId,
                includeStreamUrls = false
            )
        channel.send(eventId to eventDanaeStateModel)
    }
}
