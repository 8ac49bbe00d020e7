package gr.valdelor.sportsbook.helpers

import android.os.Handler
import android.os.Looper
import common.helpers.AppUtils
import common.views.virtuals.VirtualsRepository
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.VirtualsDto
import gr.valdelor.sportsbook.models.events.VirtualEventDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import gr.valdelor.sportsbook.signalR.SignalRManager

/**
 * Keeps one virtuals sub key subscription and at most one event subscription, and passes feed
 * updates on to a single listener.
 */
class VirtualsLiveDataHelper(private val networkServiceController: NetworkServiceController) :
        LiveDataHelper.VirtualsSubscriber,
        VirtualsRepository,
        LiveDataHelper.VirtualsFeed {

    private var subKey: String? = ""
    private var eventKey = ""
    private var fetchedVirtuals: VirtualsDto? = null
    private var pendingVirtuals: VirtualsDto? = null
    private val liveDataHelper: LiveDataHelper = SignalRManager.getInstance().liveDataHelper
    private var listener: VirtualsListener? = null

    interface VirtualsListener {
        fun onVirtualEvent(virtualEventDto: VirtualEventDto?)

        fun onVirtualsReady(virtualSportDto: VirtualsDto?, isFirstVirtuals: Boolean)
    }

    override fun onVirtualEvent(virtualEventDto: VirtualEventDto?) {
        listener?.onVirtualEvent(virtualEventDto)
    }

    override fun setListener(listener: VirtualsListener) {
        this.listener = listener
    }

    override fun fetchVirtualsFromApi(pullerUrl: String?) {
        networkServiceController.getVirtuals(pullerUrl, { virtualsDto ->
            fetchedVirtuals = virtualsDto
            // Resubscribes only when the fetched sub key differs, so a repeated fetch for the same
            // key leaves the live subscription as it is.
            if (subKey != fetchedVirtuals?.subKey) {
                subKey = fetchedVirtuals?.subKey
                resubscribe()
            }
            fetchedVirtuals?.let { listener?.onVirtualsReady(it, true) }
                }, { // On failure fall back to the football sub key
            // If the fetch fails, the helper still subscribes to the live feed, using the football
            // key.
            subKey = "FOOT"
            resubscribe() })
    }

    override fun onResume() {
        liveDataHelper.removeVirtualsSubscriber(this)
        // Passing true also resets the data. The call clears subKey and drops any event
        // subscription.
        unsubscribe(true)
        unsubscribeFromEvent(eventKey)
    }

    override fun onVirtualsLoaded(virtualsDto: VirtualsDto?, isLiveDataEnabled: Boolean) {
        if (virtualsDto == null) return
        // Without a sub key, reuse the one of the last fetched virtuals
        if (virtualsDto.subKey == null || virtualsDto.subKey.isEmpty()) virtualsDto.subKey = fetchedVirtuals?.subKey ?: ""
        pendingVirtuals = virtualsDto
        // The listener runs on the main thread later and reads pendingVirtuals at that point, so a
        // newer update that lands first replaces this one.
        Handler(Looper.getMainLooper()).post { listener?.onVirtualsReady(pendingVirtuals, isLiveDataEnabled) }
        // After a pushed update arrives, a later push cannot borrow the sub key from an old fetch.
        fetchedVirtuals = null
    }

    override fun unsubscribe(isResetData: Boolean) {
        AppUtils.log("SignalR", "Virtual Sports UnSubscribe $subKey")
        SignalRManager.getInstance().unsubscribe(6, null, subKey, isResetData)
        if (eventKey.isNotEmpty()) unsubscribeFromEvent(eventKey)
        subKey = ""
    }

    override fun subscribe(eventKey: String) {
        // Only one event subscription is kept. A second key is ignored until unsubscribeFromEvent
        // clears eventKey.
        if (this.eventKey.isNotEmpty()) return
        AppUtils.log("SignalR", "Virtual Event Subscribe $eventKey")
        liveDataHelper.addVirtualEventSubscriber(this)
        this.eventKey = eventKey
        SignalRManager.getInstance().subscribeToVirtualEvent(eventKey).start()
    }

    override fun unsubscribeFromEvent(eventKey: String) {
        if (eventKey.isEmpty()) return
        liveDataHelper.removeVirtualEventSubscriber(this)
        SignalRManager.getInstance().unsubscribe(7,eventKey, null, false)
        this.eventKey = ""
    }

    fun resubscribe() {
        liveDataHelper.addVirtualsSubscriber(this)
        subscribeToSubKey(subKey)
    }

    fun subscribeToSubKey(subKey: String?) {
        this.subKey = subKey
        AppUtils.log("SignalR", "Virtual Sports Subscribe $subKey")
        SignalRManager.getInstance().subscribeToVirtuals(subKey).start()
    }
}
