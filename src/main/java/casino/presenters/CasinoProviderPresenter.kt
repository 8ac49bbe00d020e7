/*
 * Drives one casino tab: it loads the tab's games, categories and unified offers through the
 * network controller, keeps them in fields and pushes them to the view, while turning category,
 * shortcut, game and offer clicks into analytics events and view navigation. A load starts from
 * onRefreshRequested, which requests tab content and then offers, each result arriving through its
 * own callback. Lifecycle start/stop and the favourites helper's callbacks share isStopped and two
 * pending-refresh flags, so a refresh asked for while stopped waits for the next start. On that
 * start, offers are also fetched again once the cooldown has passed, and the view hears of them
 * only if the filtered list changed.
 */
package casino.presenters

import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoTabContainerMapper
import casino.interfaces.CasinoNetworkController
import casino.interfaces.CasinoTabListener
import casino.interfaces.CasinoTabView
import casino.models.CasinoTabContainerDto
import casino.models.PromotionalShortcutDto
import casino.viewModels.CasinoCategoryState
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoNavigationShortcut
import casino.viewModels.CategoryNavigationShortcut
import casino.viewModels.PromotionalNavigationShortcut

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.gson.JsonParser

import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.helpers.SessionUtils
import common.helpers.analytics.casinoGameInfoAndFavourites.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoHeader.CasinoHeaderAnalytics
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.analytics.casinoSubHeader.CasinoSubHeaderAnalytics
import common.models.CommonSbCasinoConfiguration
import common.models.GenericBooleanDto

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

/**
 * Registers itself with the favourites helper in init, so the helper holds this presenter as an
 * availability and cache listener from construction on.
 */
class CasinoProviderPresenter(
    private val tabId: Int,
    private val tabTitle: String,
    private val casinoNetworkServiceController: CasinoNetworkController,
    private val configuration: LocalConfiguration,
    private val sbCasinoUserHelper: SessionManager,
    private val analyticsEngine: AnalyticsEngine,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val view: CasinoTabView
) : CasinoTabListener, CasinoFavouritesHelper.AvailabilityListener, CasinoFavouritesHelper.CacheChangeListener {

    // State
    private var isStopped = false
    /**
     * Set true when a load is started and reset to false when the load fails or returns no games,
     * so onTabShown shows the empty state again in those cases.
     */
    private var hasLoadedContent = false
    /**
     * Wall-clock millis of the last offers request; 0 means offers were never requested, which
     * turns off the on-start re-check.
     */
    private var lastOffersRefreshTime = 0L
    /**
     * Set by favourites availability changes and cleared by applyPendingRefresh; it stays set
     * while stopped so the next start can apply it.
     */
    private var pendingTabRefresh = false
    private var pendingOffersRefresh = false
    private var games: List<CasinoGameViewModel> = emptyList()
    private var categories: List<CasinoCategoryState> = emptyList()
    /**
     * Cleared and refilled in place and handed to the view as this same instance, so the view sees
     * the list that later updates modify.
     */
    private val offers = mutableListOf<BetAdUnifiedOfferDto>()
    private var promotionalShortcuts: List<PromotionalShortcutDto> = emptyList()

    /**
     * Builds a presenter from only the tab id, title and view; the other constructor dependencies
     * come from whatever implements the factory.
     */
    interface PresenterFactory {
        fun create(tabId: Int, tabTitle: String, view: CasinoTabView): CasinoProviderPresenter
    }

    init {
        favouritesHelper.addAvailabilityListener(this)
        favouritesHelper.addCacheChangeListener(this)
    }

    /**
     * Promotional shortcut ids this presenter can act on, each with its icon; shortcut DTOs with
     * any other id are dropped when shortcuts are published.
     */
    private enum class PromotionalShortcuts(val value: Int, @DrawableRes val resourceId: Int) {
        TOURNAMENTS_HOMEPAGE(1, R.drawable.ic_tournament),
        FAVOURITES_PAGE(2, R.drawable.ic_star_favourite_selected);

        companion object {
            /**
             * Maps id to entry, so getByValue returns null for any id not listed here, such as 3.
             */
            private val map = values().associateBy { it.value }
            fun getByValue(value: Int): PromotionalShortcuts? = map[value]
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        // Acts only on a start that follows a stop; the first start after construction does
        // nothing here.
        if (isStopped) {
            isStopped = false
            checkForChangedOffersIfNecessary()
            applyPendingRefresh()
        }
    }

    private fun checkForChangedOffersIfNecessary() {
        // Offers were never requested yet, so there is nothing to compare against.
        if (lastOffersRefreshTime == 0L) {
            return
        }
        val elapsedSinceLastRefresh = System.currentTimeMillis() - lastOffersRefreshTime
        // With the last request at 1,000,000 ms and now at 1,200,000 ms, 200,000 is below 300,000
        // and the check is skipped.
        if (elapsedSinceLastRefresh < OFFER_REFRESH_COOLDOWN_MS) {
            return
        }
        if (!getSbCasinoConfiguration().isUnifiedOffersEnabled) {
            view.showOffersUnavailable()
            return
        }
        // Stamped before the request, so the cooldown counts from when the request went out and
        // also after a failed request.
        lastOffersRefreshTime = System.currentTimeMillis()
        casinoNetworkServiceController.getUnifiedOffers(tabId, { response ->
            val freshOffers = filterSupportedOffers(response)
            // Unlike refreshOffers, the stored list and the view are left alone when nothing
            // relevant changed.
            if (hasOfferChanges(freshOffers)) {
                offers.clear()
                offers.addAll(freshOffers)
                // The view receives the same filtered offers as the stored list.
                view.updateOffers(offers)
            }
        }, { error ->
            view.showOffersUnavailable()
            AppUtils.logMessage(error.message)
        })
    }

    /**
     * The availability value is not read; any change marks the whole tab for refresh, including
     * shortcut filtering.
     */
    override fun onAvailabilityChanged(isAvailable: Boolean) {
        pendingTabRefresh = true
        applyPendingRefresh()
    }

    /**
     * The argument is not read; any cache change asks the view to refresh its content.
     */
    override fun onCacheChanged(isCacheChanged: Boolean) {
        pendingOffersRefresh = true
        applyPendingRefresh()
    }

    private fun applyPendingRefresh() {
        if (isStopped) {
            return
        }
        when {
            // Only the first true branch runs; a tab refresh also ends in refreshContent, so it
            // covers a pending offers refresh as well.
            pendingTabRefresh -> {
                publishShortcutsAndCategories()
                view.refreshContent()
            }
            pendingOffersRefresh -> {
                view.refreshContent()
            }
        }
        // Both flags are cleared together, even when both were set and only the tab branch ran.
        pendingTabRefresh = false
        pendingOffersRefresh = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        isStopped = true
    }

    override fun onTabShown() {
        if (!hasLoadedContent) {
            view.showEmptyState()
        }
    }

    override fun onRefreshRequested(isPullToRefresh: Boolean) {
        reloadCasinoContent(isPullToRefresh)
    }

    override fun onHeaderShown() {
        analyticsEngine.track(CasinoHeaderAnalytics.headerShown(tabTitle))
        // Passes whatever games are stored, which is an empty list before the first successful
        // load.
        view.showHeader(games)
    }

    override fun onCategorySelected(category: CasinoCategoryState) {
        analyticsEngine.track(CasinoHeaderAnalytics.categoryClicked(tabTitle, category.id))
        view.showCategory(category)
    }

    override fun onShortcutSelected(navigationShortcut: CasinoNavigationShortcut) {
        when (navigationShortcut) {
            is CategoryNavigationShortcut -> {
                // A shortcut whose key matches no loaded category does nothing and records no
                // analytics.
                val selectedCategory = categories.firstOrNull { it.key == navigationShortcut.key } ?: return
                trackShortcutClick(navigationShortcut)
                view.showCategory(selectedCategory)
            }
            is PromotionalNavigationShortcut -> {
                // Ids are matched against the enum values; any other id is only logged.
                when (navigationShortcut.id) {
                    PromotionalShortcuts.TOURNAMENTS_HOMEPAGE.value -> {
                        trackShortcutClick(navigationShortcut)
                        view.openTournaments()
                    }
                    PromotionalShortcuts.FAVOURITES_PAGE.value -> {
                        trackShortcutClick(navigationShortcut)
                        view.openFavourites()
                    }
                    else -> AppUtils.logError(
                        "Error",
                        "Unhandled action for shortcut with id ${navigationShortcut.id}"
                    )
                }
            }
        }
    }

    override fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategoryState?) {
        // The launch is tracked only for a user who can use casino features, but the game is
        // opened either way.
        if (canUseCasinoFeatures()) {
            trackGameLaunch(game, category)
        }
        view.openGame(game)
    }

    override fun onGameInfoRequested(game: CasinoGameViewModel, category: CasinoCategoryState?) {
        // A missing category becomes an empty id for both the analytics event and the view.
        val categoryId = category?.id ?: ""
        analyticsEngine.track(
            CasinoGameInfoAnalytics.GameInfoEvents.gameInfoOpened(
                game = game,
                category = categoryId,
                tabName = tabTitle
            )
        )
        view.showGameInfo(game, categoryId)
    }

    override fun onLobbyClicked() {
        analyticsEngine.track(CasinoLobbyAnalytics.lobbyClicked(tabTitle))
        view.openLobby()
    }

    override fun onOfferActionClicked(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
        // Participation actions are handled here; every other action type is handed to the view to
        // open.
        if (unifiedOfferAction.actionType == UNIFIED_OFFER_ACTION_TYPE_PARTICIPATION) {
            if (unifiedOfferAction.requiresLogin && !canUseCasinoFeatures()) {
                view.showLoginRequired()
                return
            }
            // Without metadata a participation click does nothing.
            unifiedOfferAction.metadata?.let {
                participateToOffer(offerId, it.participateType, unifiedOfferAction.url)
            }
        } else {
            view.openOffer(unifiedOfferAction, offerId)
        }
    }

    private fun reloadCasinoContent(isPullToRefresh: Boolean) {
        // Marked loaded before either request answers; failure or an empty result resets it.
        hasLoadedContent = true
        // Pull-to-refresh does not switch on the view's loading state; both tab callbacks switch
        // it off.
        if (!isPullToRefresh) {
            view.setLoading(true)
        }
        refreshTabContent()
        refreshOffers()
    }

    private fun refreshOffers() {
        if (!getSbCasinoConfiguration().isUnifiedOffersEnabled) {
            view.showOffersUnavailable()
            return
        }
        lastOffersRefreshTime = System.currentTimeMillis()
        casinoNetworkServiceController.getUnifiedOffers(tabId, { response ->
            val supportedOffers = filterSupportedOffers(response)
            // Always replaces the stored offers and notifies the view, without the change
            // comparison used on start.
            offers.clear()
            offers.addAll(supportedOffers)
            view.updateOffers(offers)
        }, { error ->
            view.showOffersUnavailable()
            AppUtils.logMessage(error.message)
        })
    }

    private fun refreshTabContent() {
        casinoNetworkServiceController.getTabContent(tabId, { container ->
            view.setLoading(false)
            applyTabContent(container)
        }, { error ->
            view.setLoading(false)
            clearContent()
            showServiceError(error)
        })
    }

    private fun applyTabContent(container: CasinoTabContainerDto) {
        games = CasinoTabContainerMapper.toGames(container)
        categories = CasinoTabContainerMapper.toCategories(container)
        // Shortcuts are stored unfiltered and filtered at publish time, so a favourites
        // availability change can filter them again without reloading.
        promotionalShortcuts = container.promotionalShortcuts
        updateTabViews()
        publishShortcutsAndCategories()
    }

    private fun clearContent() {
        view.setLoading(false)
        hasLoadedContent = false
        view.setContentVisible(false)
        view.setCategories(emptyList())
        view.setGames(emptyList())
    }

    private fun updateTabViews() {
        // An answer with no games is shown like a failure: content hidden, lists emptied and
        // hasLoadedContent reset.
        if (games.isEmpty()) {
            view.setLoading(false)
            hasLoadedContent = false
            view.setContentVisible(false)
            view.setCategories(emptyList())
            view.setGames(emptyList())
        } else {
            view.setContentVisible(true)
            view.setGames(games)
            view.setCategories(categories)
        }
    }

    private fun publishShortcutsAndCategories() {
        // With shortcut ids 1, 2 and 5 and favourites disabled, id 5 fails the first filter and id
        // 2 the second, leaving only 1.
        val filteredShortcuts = promotionalShortcuts
            .filter { shortcut -> PromotionalShortcuts.values().any { it.value == shortcut.id } }
            .filter {
                !(it.id == PromotionalShortcuts.FAVOURITES_PAGE.value &&
                    !favouritesHelper.isFavouritesEnabled())
            }
        val allShortcuts = mutableListOf<CasinoNavigationShortcut>().apply {
            addAll(filteredShortcuts.map { dto ->
                PromotionalNavigationShortcut(
                    title = dto.title,
                    id = dto.id,
                    resourceId = PromotionalShortcuts.getByValue(dto.id)!!.resourceId
                )
            })
            // Promotional shortcuts come first in the list, followed by one shortcut per loaded
            // category.
            addAll(categories.map { category ->
                CategoryNavigationShortcut(category.id, category.key, category.title)
            })
        }
        view.showCategoriesAndShortcuts(allShortcuts)
    }

    private fun trackGameLaunch(game: CasinoGameViewModel, category: CasinoCategoryState?) {
        if (category != null) {
            analyticsEngine.track(
                CasinoSlotsAnalytics.gameLaunch(
                    game = game,
                    category = category.id,
                    tabName = tabTitle
                )
            )
        } else {
            analyticsEngine.track(
                CasinoSlotsAnalytics.gameLaunchWithoutCategory(
                    game = game,
                    tabName = tabTitle
                )
            )
        }
    }

    private fun trackShortcutClick(navigationShortcut: CasinoNavigationShortcut) {
        // No event is sent when the tab title or the shortcut label is empty.
        if (tabTitle.isNotEmpty() && navigationShortcut.label.isNotEmpty()) {
            analyticsEngine.track(
                CasinoSubHeaderAnalytics.shortcutClicked(
                    tabName = tabTitle,
                    shortcutName = navigationShortcut.label
                )
            )
        }
    }

    private fun participateToOffer(
        offerId: String,
        participateType: Int,
        actionUrl: String
    ) {
        // A participate type of -1, an empty url or an empty offer id sends no request and gives
        // no feedback.
        if (participateType == -1 || actionUrl.isEmpty() || offerId.isEmpty()) {
            return
        }
        // Only the part after the first slash is sent, so "offers/join" becomes "join"; a url with
        // no slash is sent whole.
        casinoNetworkServiceController.participateInOffer(offerId, participateType, actionUrl.substringAfter("/"), {
            onOfferParticipationResult(offerId, it)
        }, ::onOfferParticipationError)
    }

    private fun onOfferParticipationResult(offerId: String, response: GenericBooleanDto) {
        // A failed answer shows the server's error message and leaves the offer unchanged.
        if (!response.succeeded) {
            view.showMessage(response.errorMessage)
            return
        }
        // On success the first participation action of the stored offer is marked enabled and the
        // offer is pushed to the view; an offer no longer stored gets no update.
        offers.firstOrNull { it.offerId == offerId }?.let { offer ->
            offer.actions.firstOrNull {
                it.actionType == UNIFIED_OFFER_ACTION_TYPE_PARTICIPATION
            }?.changeEnablementStatus(true)
            view.updateOfferStatus(offerId, offer)
        }
    }

    private fun onOfferParticipationError(error: VolleyError) {
        AppUtils.logError("Error", error.localizedMessage)
        view.showGenericError()
    }

    private fun showServiceError(error: VolleyError) {
        // Stays empty when there is no body, the body is empty or it lacks a non-empty "e" array;
        // the view is told in every case.
        var errorMessage = ""
        try {
            error.networkResponse?.data?.let { responseData ->
                val serializedServiceError = String(responseData, Charsets.UTF_8)
                if (serializedServiceError != "") {
                    // For a body of {"e":["Tab unavailable"]} the message becomes "Tab
                    // unavailable"; a body that is not a JSON object throws and is logged.
                    val errorResponse = JsonParser().parse(serializedServiceError).asJsonObject
                    if (errorResponse.has("e") && errorResponse["e"] != null) {
                        val data = errorResponse.getAsJsonArray("e")
                        if (data != null && data.size() > 0) {
                            errorMessage = data[0].asString
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
        view.showErrorMessage(errorMessage)
    }

    private fun hasOfferChanges(freshOffers: List<BetAdUnifiedOfferDto>): Boolean {
        // Two stored offers against three fresh ones is a change without looking further.
        if (offers.size != freshOffers.size) {
            return true
        }
        // Comparison is by position, so the same offers in a new order count as a change.
        for (i in offers.indices) {
            val currentOffer = offers[i]
            val freshOffer = freshOffers[i]
            if (currentOffer.offerId != freshOffer.offerId) {
                return true
            }
            if (!haveSameActionEnablement(currentOffer, freshOffer)) {
                return true
            }
        }
        return false
    }

    private fun haveSameActionEnablement(
        currentOffer: BetAdUnifiedOfferDto,
        freshOffer: BetAdUnifiedOfferDto
    ): Boolean {
        // Only the isEnabled value of each action is compared, position by position; other action
        // fields may differ.
        if (currentOffer.actions.size != freshOffer.actions.size) {
            return false
        }
        currentOffer.actions.forEachIndexed { index, action ->
            if (action.isEnabled != freshOffer.actions[index].isEnabled) {
                return false
            }
        }
        return true
    }

    /**
     * True for a logged-in user, or for a pending login whose session is still valid.
     */
    private fun canUseCasinoFeatures(): Boolean =
        sbCasinoUserHelper.isLoggedIn() ||
            (sbCasinoUserHelper.hasPendingLogin() && SessionUtils.isSessionValid())

    /**
     * Keeps offers whose betAdType equals 9 and that have at least one action with a type from 1
     * to 19; for example, an offer whose only action has type 20 is dropped.
     */
    private fun filterSupportedOffers(offers: List<BetAdUnifiedOfferDto>): List<BetAdUnifiedOfferDto> {
        return offers
            .filter { it.betAdType == 9 }
            .filter { offer ->
                offer.actions.any { action ->
                    isSupportedActionType(action.actionType)
                }
            }
    }

    private fun isSupportedActionType(actionType: Int): Boolean =
        actionType in 1..19

    /**
     * Reads the configuration on each call instead of keeping a copy.
     */
    private fun getSbCasinoConfiguration(): CommonSbCasinoConfiguration =
        configuration.sbCasinoConfiguration as CommonSbCasinoConfiguration

    private companion object {
        /**
         * 300000 ms is five minutes between on-start offer re-checks.
         */
        const val OFFER_REFRESH_COOLDOWN_MS = 300000L
        /**
         * Action type that marks an offer action as participation, used both on click and when a
         * participation result comes back.
         */
        const val UNIFIED_OFFER_ACTION_TYPE_PARTICIPATION = 2
    }

}
