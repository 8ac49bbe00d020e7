/*
 * Narrows a live-sports stream from LiveEventPickerManager to the events of one sport, and exposes
 * those events and a loading flag as StateFlows. Two coroutines start in init on the default
 * dispatcher: one calls restart on the manager and the other collects its picker flow. The
 * subscribe and unsubscribe methods start and cancel the manager's work under the
 * "liveEventPicker" key. A nested factory builds instances through an injected ViewModelCreator.
 */
package gr.valdelor.sportsbook.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.live.danae.LiveEventPickerManager
import gr.valdelor.sportsbook.models.EventsWithStatus
import gr.valdelor.sportsbook.models.SportsWithStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LiveEventPickerViewModel(
    dispatcherProvider: DispatcherProvider,
    private val getLiveEventPickerSportsUseCase: LiveEventPickerManager,
    private val sportId: String
) : ViewModel() {

    /**
     * The events state starts empty and uninitialized, and it is replaced only by a non-empty
     * match, so the last list stays if later updates contain no matching events.
     */
    private val _eventsState = MutableStateFlow(EventsWithStatus(emptyList(), false))
    val events: StateFlow<EventsWithStatus> = _eventsState

    /**
     * The loading flag stays true until the first Success state arrives, and other states never
     * change it.
     */
    private val _isLoading = MutableStateFlow(true)
    val loadingState : StateFlow<Boolean> = _isLoading

    init {
        // Restart and collection are separate launches, so they run concurrently with no order
        // between them.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            getLiveEventPickerSportsUseCase.restart()
        }
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            fetchEventsFromContentPush()
        }
    }

    private suspend fun fetchEventsFromContentPush(){
        getLiveEventPickerSportsUseCase.picker.collect { state ->
            if (state is ViewState.Success<*>) {
                // The cast throws ClassCastException if a Success state carries any other data
                // type.
                val sportsWithStatus = state.data as SportsWithStatus
                // For example, with sports "1" and "2" and sportId "2", the events of sport "2"
                // are taken, nulls are dropped, and so are events whose status is not in
                // Config.allowedYesterdayStatuses. A missing sport or null list gives an empty
                // list.
                val events =
                    sportsWithStatus.sports?.firstOrNull { it?.sportId == sportId }?.events
                        ?.asSequence()
                        ?.filterNotNull()
                        ?.filter { Config.allowedYesterdayStatuses.contains(it.status) }
                        ?.toList() ?: emptyList()
                val isInitialized = sportsWithStatus.isInitialized
                // Loading is cleared on every Success, even when no events match.
                _isLoading.value = false
                if (events.isNotEmpty()) _eventsState.value = EventsWithStatus(events, isInitialized)
            }
        }
    }

    fun subscribe(){
        getLiveEventPickerSportsUseCase.initialCall("liveEventPicker")
    }

    fun unsubscribe(){
        getLiveEventPickerSportsUseCase.cancel("liveEventPicker")
    }

    class ViewModelFactory(
        private val viewModelFactory: ViewModelCreator,
        private val sportId: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only LiveEventPickerViewModel or one of its supertypes is accepted, and any other
            // class throws.
            if (modelClass.isAssignableFrom(LiveEventPickerViewModel::class.java)) {
                return viewModelFactory.create(sportId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    interface ViewModelCreator {
        fun create(sportId: String): LiveEventPickerViewModel
    }
}
