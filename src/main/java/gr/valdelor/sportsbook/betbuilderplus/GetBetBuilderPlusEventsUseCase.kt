/*
 * Fetches BetBuilderPlus events through the service and publishes each event's result into one
 * shared map, exposed as a read-only StateFlow. fetchEvent first marks the event as loading.
 * fetchEventInternal then calls the service and replaces that entry with a success or an error
 * result. Each write copies the current map and puts a single key, so entries for other event ids
 * are kept.
 */
package gr.valdelor.sportsbook.betbuilderplus

import common.helpers.ResourceVersionHeaders
import com.selrinix.network.utils.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the fetch state of each BetBuilderPlus event, keyed by event id.
 * An event is fetched only when it is neither loading nor loaded, unless a refresh is forced.
 */
class GetBetBuilderPlusEventsUseCase(
    private val service: BetBuilderPlusService
) {
    /**
     * Writes go through update, which retries on contention, so concurrent fetches for different
     * ids do not drop each other's entries.
     */
    private val eventsState = MutableStateFlow<Map<Long, BetBuilderPlusResult>>(emptyMap())
    val events = eventsState.asStateFlow()

    suspend fun fetchEvent(eventId: Long, eventSlug: String, forceRefresh: Boolean) {
        // An ErrorState entry passes this check just like a missing entry, so an event whose last
        // fetch failed is fetched again on the next call.
        if ((events.value[eventId] != BetBuilderPlusResult.LoadingState &&
                    events.value[eventId] !is BetBuilderPlusResult.SuccessState) || forceRefresh
        ) {
            eventsState.update { current ->
                current.toMutableMap().apply {
                    // Loading is stored before the suspending service call, so a non-forced call
                    // for the same id made during the request skips the fetch.
                    put(eventId, BetBuilderPlusResult.LoadingState)
                }
            }
            fetchEventInternal(eventId, eventSlug)
        }
    }

    private suspend fun fetchEventInternal(eventId: Long, eventSlug: String) {
        val result = service.getBetBuilderPlusEvent(
            eventId, eventSlug,
            ResourceVersionHeaders.RESOURCE_VERSION_9.value
        )
        when (result) {
            is SuccessResult -> {
                // A successful call whose inner data is null is stored as ErrorState, the same as
                // a failed call.
                val event = result.data.data?.let { response ->
                    BetBuilderPlusResult.SuccessState(response)
                } ?: run {
                    BetBuilderPlusResult.ErrorState
                }
                eventsState.update { current ->
                    current.toMutableMap().apply {
                        put(eventId, event)
                    }
                }
            }
            else -> {
                eventsState.update { current ->
                    current.toMutableMap().apply {
                        put(eventId, BetBuilderPlusResult.ErrorState)
                    }
                }
            }
        }
    }
}
