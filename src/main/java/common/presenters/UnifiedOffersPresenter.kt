package common.presenters

import com.android.volley.VolleyError

import common.helpers.AppUtils
import common.interfaces.OffersPresenterContract
import common.interfaces.OffersView
import common.models.GenericBooleanDto
import common.models.UnifiedOfferTab
import common.models.UnifiedOffersDto
import common.models.UnifiedOffersHolderDto
import common.models.UnifiedOffersTabItem

import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

import kotlin.text.f

class UnifiedOffersPresenter(
    private val networkServiceController: NetworkServiceController,
    private val view: OffersView,
    private var selectedTabKey: String,
    private var loggedIn: Boolean
) : OffersPresenterContract {

    private val tabItems = ArrayList<UnifiedOffersTabItem>()
    private val topOffers = ArrayList<BetAdUnifiedOfferDto>()
    private val tabs = ArrayList<UnifiedOfferTab>()

    private var offersLimit: Int = 0

    override fun onActionClicked(action: UnifiedOfferActionDto, offerId: String) {
        // Action type 2 is the participation action
        if (action.actionType == 2) {
            // A participation action without metadata is ignored without feedback.
            if (action.metadata == null) {
                return
            }
            if (loggedIn) {
                // metadata was checked for null above, which makes the !! safe here.
                participateToOffer(offerId, action.metadata!!.participateType, action.url)
            } else {
                view.showLoginRequired()
            }
        } else {
            view.showActionDialog(action, offerId)
        }
    }

    override fun onTabSelected(position: Int) {
        when (position) {
            0 -> {
                selectedTabKey = OVERVIEW
                view.showOverview(tabs, offersLimit)
            }
            else -> {
                val offersIndex = position - 1
                // The position is shifted by one because 0 is the overview. Out-of-range positions
                // are ignored.
                if (offersIndex !in 0..tabs.size - 1) {
                    return
                }
                selectedTabKey = tabs[offersIndex].key
                // An empty key is stored in selectedTabKey before this return, so the previous
                // selection is lost.
                if (selectedTabKey.isEmpty()) {
                    return
                }
                val selectedTab = tabs.firstOrNull {
                    it.key == selectedTabKey
                }
                view.setOffers(selectedTab?.offers ?: emptyList())
            }
        }
    }

    /**
     * Reloads the offers when the login state changed, otherwise checks the top offers for changes
     */
    override fun checkForChanges(userLoggedIn: Boolean) {
        // A login change triggers a full reload, because offers and participation depend on the
        // session.
        if (userLoggedIn != loggedIn) {
            setLoggedIn(userLoggedIn)
        } else {
            // Polling needs a baseline to compare against, so nothing is fetched until top offers
            // exist.
            if (topOffers.isEmpty()) {
                return
            }
            // Unlike fetchOffers, this does not show the loading state, and success only touches
            // top offers.
            networkServiceController.fetchUnifiedOffers(::onChangedDataFetched, ::onUnifiedOffersFetchFailed)
        }
    }

    override fun setLoggedIn(isLoggedIn: Boolean) {
        this.loggedIn = isLoggedIn
        view.clearTabs()
        view.setLoading(true)
        refreshOffers()
    }

    override fun fetchOffers(isLoggedIn: Boolean) {
        view.setLoading(true)
        networkServiceController.fetchUnifiedOffers(::onUnifiedOffersFetchSuccess, ::onUnifiedOffersFetchFailed)
    }

    override fun refreshOffers() {
        view.clearTabs()
        // All cached lists are cleared so the next success builds them from scratch. Without this,
        // copyValidTabs would append duplicates.
        tabItems.clear()
        topOffers.clear()
        tabs.clear()
        networkServiceController.fetchUnifiedOffers(::onUnifiedOffersFetchSuccess, ::onUnifiedOffersFetchFailed)
    }

    private fun onUnifiedOffersFetchSuccess(unifiedOffers: UnifiedOffersHolderDto) {
        view.setLoading(false)
        processOffers(unifiedOffers)
    }

    private fun processOffers(unifiedOffers: UnifiedOffersHolderDto) {
        with(unifiedOffers) {
            offersLimit = this.unifiedOffers.offersLimit
            copyValidTabs(this.unifiedOffers.tabs, tabs)
            // Top offers are applied before tabs, while tabs is already refilled by copyValidTabs.
            applyTopOffers(this.unifiedOffers.topOffers)
            applyTabs(this.unifiedOffers)
        }
    }

    private fun applyTabs(unifiedOffers: UnifiedOffersDto) {
        // True for one tab or fewer, so no overview tab is built. With exactly one tab, its offers
        // are shown directly and the tab strip gets position -1.
        if (isTabListEmpty(tabs)) {
            selectedTabKey = tabs.firstOrNull()?.key ?: return
            when {
                selectedTabKey.isNotEmpty() -> {
                    // tabItems was cleared by refreshOffers and is not filled in this branch, so
                    // this passes an empty list unless an earlier fetch filled it.
                    view.setTabItems(tabItems, -1)

                    val selectedTab = tabs.firstOrNull {
                        it.key == selectedTabKey
                    }
                    view.setOffers(selectedTab?.offers ?: emptyList())
                }
            }
        } else {
            tabItems.addAll(buildTabItems(unifiedOffers, tabs))

            // Finds the position of the selected tab. 0 is reserved for the overview tab
            val position = if (selectedTabKey.isNotEmpty() && selectedTabKey != OVERVIEW) {
                // indexOfFirst runs on the filtered tabs, the same list tabItems was built from.
                // A missing key yields -1 + 1 = 0, which selects the overview tab.
                tabs.indexOfFirst { it.key == selectedTabKey } + 1
            } else 0

            view.setTabItems(tabItems, position)
        }
    }

    private fun applyTopOffers(list: List<BetAdUnifiedOfferDto>?) {
        // With a null or empty list, the previous topOffers is shown again. After refreshOffers
        // that list is empty.
        if (list == null || list.isEmpty()) {
            view.setTopOffers(topOffers)
        } else {
            // The list is cleared before copying, so repeated fetches don't accumulate offers.
            topOffers.clear()
            copyValidOffers(list, topOffers)
            view.setTopOffers(topOffers)
        }
    }

    private fun buildTabItems(unifiedOffers: UnifiedOffersDto, tabs: List<UnifiedOfferTab>): ArrayList<UnifiedOffersTabItem> {
        val tabItems = ArrayList<UnifiedOffersTabItem>()
        tabItems.add(createOverviewTab(unifiedOffers))
        for (tab in tabs) {
            tabItems.add(UnifiedOffersTabItem(tab.name, key = tab.key))
        }
        return tabItems
    }

    private fun createOverviewTab(unifiedOffers: UnifiedOffersDto): UnifiedOffersTabItem {
        return UnifiedOffersTabItem(unifiedOffers.name, key = OVERVIEW)
    }

    private fun copyValidTabs(list: List<UnifiedOfferTab>, result: MutableList<UnifiedOfferTab>) {
        list.forEach {
            val tmp = ArrayList<BetAdUnifiedOfferDto>()
            it.offers.forEach { offer ->
                if (hasOnlyKnownActions(offer)) {
                    tmp.add(offer)
                }
            }
            // Tabs left with no valid offers are dropped, so tab count and positions can differ
            // from the server response.
            if (tmp.isNotEmpty()) {
                result.add(UnifiedOfferTab(it.name, it.description, it.key, tmp))
            }
        }
    }

    private fun copyValidOffers(list: List<BetAdUnifiedOfferDto>, result: MutableList<BetAdUnifiedOfferDto>) {
        list.forEach {
            if (hasOnlyKnownActions(it)) {
                result.add(it)
            }
        }
    }

    /**
     * Check if all the [offer] actions are of a supported type (1 to 19)
     */
    private fun hasOnlyKnownActions(offer: BetAdUnifiedOfferDto): Boolean {
        return offer.actions.all {
            // Offers with any action type outside 1..19 are dropped. An offer with no actions
            // passes because all() is true on an empty list.
            it.actionType in 1..19
        }
    }

    private fun onChangedDataFetched(unifiedOffers: UnifiedOffersHolderDto) {
        updateTopOffers(unifiedOffers.unifiedOffers.topOffers)
    }

    /*
    If the sizes dont match, we couldn't update the indexes, so we create the list again and
    update all the items at once.
    Otherwise update ONLY the ones that have been changed
     */
    private fun updateTopOffers(newTopOffers: List<BetAdUnifiedOfferDto>) {
        val validTopOffers = newTopOffers.filter { hasOnlyKnownActions(it) }
        if (topOffers.size != validTopOffers.size) {
            topOffers.clear()
            // Filtered with the hasOnlyKnownActions check that applyTopOffers uses.
            topOffers.addAll(validTopOffers)
            view.setTopOffers(topOffers)
        } else {
            // Sizes match, so offers are paired by index. Nothing checks that the offer ids match.
            topOffers.forEachIndexed { offerIndex, offer1 ->
                syncActionStates(offer1, validTopOffers[offerIndex], offerIndex)
            }
        }
    }

    /**
     * This method loops all the actions of [offer1]. Then proceeds and updates enablement states.
     * if the [offer2.actions.size] doesnt match the [offer1.actions.size], we override the whole offer
     * on the view.
     * Otherwise update ONLY the enablement state of the item and leave UI updated just for it.
     */
    private fun syncActionStates(offer1: BetAdUnifiedOfferDto, offer2: BetAdUnifiedOfferDto, offerIndex: Int) {
        // If the action size isnt the same, override everything
        if (offer1.actions.size != offer2.actions.size) {
            // The stored offer1 is replaced, so the next check compares against the new action
            // list.
            topOffers[offerIndex] = offer2
            view.updateOffer(offer2, offerIndex)
        } else {
            offer1.actions.forEachIndexed { actionIndex, action1 ->
                val action2 = offer2.actions[actionIndex]
                // Only differing actions change. The same offer may be sent to the view once per
                // changed action.
                if (action1.isEnabled != action2.isEnabled) {
                    // Mutates the stored offer in place, so later comparisons use the updated
                    // state.
                    action1.changeEnablementStatus(action2.isEnabled)
                    view.updateOffer(offer1, offerIndex)
                }
            }
        }
    }

    private fun participateToOffer(offerId: String, participateType: Int, actionUrl: String) {
        // -1 participateType or an empty url or id sends no request and gives no feedback.
        if (participateType != -1 && actionUrl.isNotEmpty() && offerId.isNotEmpty()) {
            networkServiceController.participateToOffer(offerId, participateType, f.i0(actionUrl, "/"), ::onOfferParticipationSuccess, ::onOfferParticipationError)
        }
    }

    /**
     * Finds the offer of [res] in [topOffers], changes the enablement status of its first action
     * and sends it back to the view as updated.
     */
    private fun onOfferParticipationSuccess(res: GenericBooleanDto) {
        if (!res.succeeded) {
            view.showErrorMessage(res.errorMessage)
            return
        }
        // find the matching top offer, modify the action status and call the update.
        topOffers.firstOrNull { it.offerId == res.offerId }?.run {
            // The first action stands for the participation action; its enablement is set from
            // res.succeeded, which is always true here because failures return above.
            actions[0].changeEnablementStatus(res.succeeded)
            topOffers.first { it.offerId == res.offerId }.run {
                // The view receives the offer's index within topOffers, the same index space that
                // updateTopOffers and syncActionStates use.
                view.updateOffer(this, topOffers.indexOfFirst { it.offerId == res.offerId })
            }
        }
    }

    private fun onOfferParticipationError(error: VolleyError) {
        AppUtils.logError("Error", error.localizedMessage)
        view.showError()
    }

    private fun onUnifiedOffersFetchFailed(error: VolleyError) {
        AppUtils.logError("Error", error.localizedMessage)
        view.setLoading(false)
    }

    private fun isTabListEmpty(tabs: List<UnifiedOfferTab>?) = tabs.isNullOrEmpty() || tabs.size == 1

    companion object {
        private const val OVERVIEW = "overview"
    }
}
