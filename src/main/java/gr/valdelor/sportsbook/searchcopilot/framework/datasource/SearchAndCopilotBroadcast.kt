/*
 * Keeps the selected tab in a state flow that starts at Copilot. Subscribing launches a collector
 * on the default dispatcher that resets the tab to that default when the user is logged out. The
 * job is stored, so a repeat subscribe cancels the earlier collector first.
 */
package gr.valdelor.sportsbook.searchcopilot.framework.datasource

import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.searchcopilot.domain.model.SearchAndCopilotTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchAndCopilotBroadcast(
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val dispatcherProvider: DispatcherProvider
) {
    /**
     * Null until the first subscribe call.
     */
    var loggedInJob: Job? = null

    val tabState = MutableStateFlow(defaultTab)
    val tabFlow = tabState.asStateFlow()

    fun subscribeToLoggedInStatus() {
        // A new scope is created on every call; only the launched job is kept.
        val scope = CoroutineScope(dispatcherProvider.defaultDispatcher)
        loggedInJob?.cancel()
        loggedInJob = scope.launch {
            sbCasinoUserHelper.loggedInFlow.collect { loggedIn ->
                if (!loggedIn) {
                    // On logout, fall back to the default tab and stop listening
                    tabState.update { defaultTab }
                    // Cancels this collecting coroutine, so after one logout the tab stays
                    // unwatched until subscribeToLoggedInStatus is called again.
                    cancel()
                }
            }
        }
    }

    companion object {
        /**
         * Serves as both the initial value and the reset value of tabState.
         */
        val defaultTab = SearchAndCopilotTab.Copilot
    }
}
