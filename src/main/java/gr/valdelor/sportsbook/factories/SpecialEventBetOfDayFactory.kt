/*
 * Delivers bet-of-day ads to one registered listener, preferring the list pushed through SignalR
 * and falling back to a network fetch while that list is empty. The init block hooks a SignalR
 * callback that stores each pushed list, forwards it and drops any network-fetched list.
 * Registering a listener first replays whatever list is already held, and only when both lists are
 * empty calls getBetsOfDay, whose results reach the listener only if no SignalR list has arrived
 * by then. A new registration replaces the previous listener.
 */
package gr.valdelor.sportsbook.factories

import common.helpers.AppUtils
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import gr.valdelor.sportsbook.signalR.SignalRManager

/* -------------------------------------------------- Special Event Factory -
    - receive list of BetOfDay from signalR, and from the network service while signalR has none
    - store and emit the newest list to the registered listener
* --------------------------------------------------------------------------------------- */
class SpecialEventBetOfDayFactory(networkServiceControllerIf: NetworkServiceController) {

    interface BetAdsListener {
        fun onBetAdsUpdated(betAds: List<BetAdDto>)
    }

    private val networkServiceController = networkServiceControllerIf
    /**
     * Latest SignalR list; while it is non-empty, network results are stored but never delivered.
     */
    private var specialBetAds: List<BetAdDto> = mutableListOf()
    /**
     * Network-fetched list, cleared on every SignalR push and on a failed fetch.
     */
    private var accumulatedBetAds: MutableList<BetAdDto> = mutableListOf()
    private var betAdsListener: BetAdsListener? = null

    init {
        SignalRManager.getInstance().liveDataHelper.setBetOfDayListener { betAds ->
            specialBetAds = betAds
            // An empty push is not forwarded, but it still empties specialBetAds, so later network
            // results are delivered again.
            notifyBetAdsListener(betAds)
            accumulatedBetAds.clear()
        }
    }

    private fun loadSpecialBetAds(): List<BetAdDto>? {
        // Re-reads the helper's stored list so a listener registered after a push still sees it,
        // e.g. SignalR list empty and 3 network ads held returns those 3 ads.
        specialBetAds = LiveDataHelper.getInstance().specialLeagueBetsOfDay
        return when {
            specialBetAds.isNotEmpty() -> specialBetAds
            accumulatedBetAds.isNotEmpty() -> accumulatedBetAds
            else -> null
        }
    }

    private fun notifyBetAdsListener(betAds: List<BetAdDto>?) {
        // Null or empty lists are dropped, so the listener never receives an empty update.
        if (betAds?.isNotEmpty() == true) {
            betAdsListener?.onBetAdsUpdated(betAds)
        }
    }

    fun clearBetAdsListener() {
        betAdsListener = null
    }

    fun setOnLiveBetAdsListener(onLiveBetAdsListener: BetAdsListener) {
        betAdsListener = onLiveBetAdsListener

        if (AppUtils.hasItems(loadSpecialBetAds())) {
            notifyBetAdsListener(loadSpecialBetAds())
            return
        }

        // The success callback throws NullPointerException if the response has no r; a null or
        // empty bod leaves the stored list unchanged.
        networkServiceController.getBetsOfDay(
            { response: SignalRBaseResponse<BetOfDaysHolderDto> ->
                response.r!!.bod?.let { list ->
                    if (list.isNotEmpty()) {
                        // Results replace the stored network list, so repeated registrations do
                        // not pile up duplicates; signalR or a failure clears the list.
                        accumulatedBetAds.clear()
                        accumulatedBetAds.addAll(list)
                        // The listener may have been cleared before the response arrives, so the
                        // call is skipped when it is null.
                        if (specialBetAds.isEmpty()) {
                            betAdsListener?.onBetAdsUpdated(accumulatedBetAds)
                        }
                    }
                }
            },
            { accumulatedBetAds.clear() }
        )
    }
}
