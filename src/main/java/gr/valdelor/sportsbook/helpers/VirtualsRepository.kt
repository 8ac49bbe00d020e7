/*
 * Fetches virtuals through the sportsbook API and pushes each result to a single registered
 * listener, flagged as not default data. pollVirtuals repeats fetchVirtuals on the polling
 * manager's interval, and fetchVirtuals moves the request onto the IO dispatcher.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.network.utils.PollingManager
import com.selrinix.utils.concurrency.DispatcherProvider
import common.interfaces.AsyncSessionManager
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class VirtualsRepository(
    private val networkServiceController: SportsbookApi,
    private val dispatcher: DispatcherProvider,
    private val pollingManager: PollingManager
) : AsyncSessionManager {

    interface VirtualsListener {
        fun onVirtualsUpdated(data: VirtualsDto?, isDefaultData: Boolean)
    }

    /**
     * Only one listener is kept; setListener replaces it, and results arriving while it is null
     * are dropped.
     */
    internal var listener: VirtualsListener? = null

    override fun setListener(listener: VirtualsListener) {
        this.listener = listener
    }

    private val _virtualsState = MutableStateFlow(VirtualsLoadingState(false, false))
    val virtualsState = _virtualsState.asStateFlow()

    override fun loadVirtuals(sportCode: String?, sportId: String?) {
        // Only the first callback reaches the listener; the second does nothing.
        networkServiceController.bindForYouView(
            sportCode,
            sportId,
            { virtualsDto -> listener?.onVirtualsUpdated(virtualsDto, false) },
            { },
        )
    }

    override fun getVirtuals() = virtualsState

    override fun pollVirtuals(
        interval: Long,
        subscriptionKeyProvider: () -> String
    ): Flow<*> {
        pollingManager.setInterval(interval)
        // Each poll reads subscriptionKeyProvider afresh and passes it as the sport code with no
        // sport id; onStart delays by the interval, so the first fetch waits one interval after
        // collection begins.
        return pollingManager.startPolling {
            fetchVirtuals(subscriptionKeyProvider(), null)
        }.onStart {
            delay(interval)
        }
    }

    override suspend fun fetchVirtuals(sportCode: String?, sportId: String?) {
        withContext(dispatcher.ioDispatcher) {
            loadVirtuals(sportCode, sportId)
        }
    }
}
