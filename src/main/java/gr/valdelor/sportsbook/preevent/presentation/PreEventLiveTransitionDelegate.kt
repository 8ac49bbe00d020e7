/*
 * Watches the current page together with the map of available live events, and when a visible
 * page's event appears in that map it runs one round of work. Each round raises a transitioning
 * flag after one second and polls the event details at the configured banner interval. The polling
 * records the event id as pending once a request reports an error while the event is still
 * available. Callers write pageState and must collect observe for any of this to run. A changed
 * page or a change in availability cancels the running round.
 */
package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.preevent.domain.input.GetPreEventDetailsUseCaseInput
import com.selrinix.sportsbook.preevent.domain.usecase.GetPreEventDetailsUseCaseImpl
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.live.danae.LiteEventsAvailabilityReader
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PreEventLiveTransitionDelegate(
    internal val liveEventsReader: LiteEventsAvailabilityReader,
    private val getPreEventDetailsUseCase: GetPreEventDetailsUseCaseImpl,
    private val localConfiguration: LocalConfiguration
) {
    /**
     * Data-class equality includes generation, so a page with the same id and visibility but a new
     * generation still counts as a new page and restarts the round.
     */
    internal val pageState = MutableStateFlow(Page())
    private val _isTransitioning = MutableStateFlow(false)
    private var _closed = false
    
    private val _pendingLiveEventId = MutableStateFlow<String?>(null)

    val isTransitioningFlow: StateFlow<Boolean> = _isTransitioning.asStateFlow()
    val pendingLiveEventId: StateFlow<String?> = _pendingLiveEventId.asStateFlow()

    suspend fun observe() {
        // Pairs each page with whether its id is a key in the available map. collectLatest cancels
        // the running delay and polling when a new pair arrives, and the flag is cleared first.
        combine(
            pageState,
            liveEventsReader.availableEvents
        ) { page, availableEvents ->
            page to availableEvents.containsKey(page.eventId)
        }.distinctUntilChanged().collectLatest { (page, shouldTransition) ->
            _isTransitioning.value = false

            val eventId = page.eventId
            // A hidden page, a null id or an event that is not in the map ends the round with the
            // flag left false.
            if (!page.visible || !shouldTransition || eventId == null || _closed) {
                return@collectLatest
            }

            // The round lasts until both the delayed flag update and the polling finish, so one
            // cancellation stops both.
            coroutineScope {
                launch {
                    delay(InitialTransitionDelayMillis)
                    // A page that was swapped during the one-second wait does not raise the flag.
                    if (pageState.value == page && !_closed) {
                        _isTransitioning.value = true
                    }
                }

                // Missing configuration or a bannerTime of zero or less skips polling, but the
                // launched flag update still runs.
                val bannerTimeSeconds = localConfiguration.getCachedConfiguration()?.bannerTime ?: return@coroutineScope
                if (bannerTimeSeconds <= 0) {
                    return@coroutineScope
                }

                // For example, a bannerTime of 5 gives 5000 ms between polls.
                val intervalMillis = bannerTimeSeconds * 1_000L

                // Poll the event details until the event is reported as live
                while (pageState.value == page && !_closed && _pendingLiveEventId.value == null) {
                    // Each pass collects the whole use-case flow before waiting. The loop stops
                    // once the page changes or a pending id is set.
                    getPreEventDetailsUseCase(
                        GetPreEventDetailsUseCaseInput(
                            eventId,
                            -1,
                            "",
                            false,
                            false,
                            false,
                            false,
                            ""
                        )
                    ).collect { state ->
                        currentCoroutineContext().ensureActive()
                        // Publishing needs an Error state while the reader still reports the event
                        // as available and the page is the one this round started with.
                        if (
                            state is UseCaseState.Error &&
                            pageState.value == page &&
                            liveEventsReader.isAvailable(eventId)
                        ) {
                            publishPendingEvent(eventId)
                        }
                    }

                    delay(intervalMillis)
                }
            }
        }
    }

    data class Page(
        val eventId: String? = null,
        val visible: Boolean = false,
        val generation: Long = 0L
    )

    companion object {
        private const val InitialTransitionDelayMillis = 1_000L
    }

    /**
     * Drops an id that no longer matches the current page's event. Once a value is set, the
     * polling loop in observe ends.
     */
    internal fun publishPendingEvent(eventId: String) {
        if (pageState.value.eventId == eventId && !_closed) {
            _pendingLiveEventId.value = eventId
        }
    }
}
