/*
 * Polls the API for one event and turns each result into an EventState exposed through status.
 * startPolling launches one job on the given scope that collects the PollingManager flow, and each
 * result overwrites the shared state.
 */
package gr.valdelor.sportsbook.live.danae.helpers

import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.PollingManager
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.event.EventState
import gr.valdelor.sportsbook.models.EventLineupsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LineupsPollingStatusHelper(
    val dispatcherProvider: DispatcherProvider,
    private val networkServiceControllerIf: SportsbookApi,
    private val scope: CoroutineScope,
    val pollingInterval: Long
) {

    var pollingJob: Job? = null
    /**
     * Built lazily, so it is only created on the first startPolling, using the interval passed to
     * the constructor.
     */
    private val pollingManager: PollingManager by lazy { PollingManager(dispatcherProvider, pollingInterval) }
    /**
     * Stays null until the first poll result arrives.
     */
    private val _status = MutableStateFlow<EventState?>(null)
    val status: StateFlow<EventState?> = _status

    fun startPolling(eventId: String) {
        // A repeat call while a poll is running is ignored; once the job has finished or been
        // cancelled, a new call starts polling again.
        if (pollingJob?.isActive == true) return

        pollingJob = scope.launch(dispatcherProvider.defaultDispatcher) {
            pollingManager.startPolling {
                networkServiceControllerIf.deleteStoredValue(eventId)
            }.collectLatest { result ->
                // Each poll result replaces the status: live event, finished/not live event, or failure
                when(result){
                    is ResultState.SuccessState<*> ->{
                        // A null payload leaves event null, so it is treated as not live.
                        val eventLineups = result.data as EventLineupsDto?
                        val event = eventLineups?.event
                        // A null isLiveNow also counts as not live.
                        val isEventLive = event?.isLiveNow == true

                        if (isEventLive){
                            _status.value = EventState.Loading.INSTANCE
                        } else {
                            _status.value = EventState.Empty.INSTANCE
                        }
                    }
                    else -> _status.value = EventState.Idle.INSTANCE
                }
            }
        }
    }
}
