/*
 * Shows a fixed, already loaded list of games for a tab, with no filtering. The constructor
 * renders the header and the games once, then registers for favourites availability and cache
 * changes. Each such notification asks the view to refresh its games, but only while started;
 * notifications received while stopped set refreshPending and are replayed in onStart. Play and
 * info clicks always open the game, and they send analytics only for signed-in users on a tab
 * found in the server configuration.
 */
package casino.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.CasinoGamesPresenter
import casino.interfaces.CasinoGamesView
import casino.viewModels.AppliedFilter
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.FiltersState
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.helpers.SessionUtils
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics

class AllCasinoGamesLocalPresenter(
    private val tabId: Int,
    private val title: String,
    private val games: List<CasinoGameViewModel>,
    private val userHelper: SessionManager,
    private val analyticsEngine: AnalyticsEngine,
    private val configuration: LocalConfiguration,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val view: CasinoGamesView
) : CasinoGamesPresenter, CasinoFavouritesHelper.AvailabilityListener, CasinoFavouritesHelper.CacheChangeListener {

    private var stopped = false
    /**
     * Folds any number of availability or cache notifications into a single refreshGames call.
     */
    private var refreshPending = false

    private val tabName: String

    interface LocalPresenterFactory {
        fun create(tabId: Int, title: String, games: List<CasinoGameViewModel>, view: CasinoGamesView): AllCasinoGamesLocalPresenter
    }

    init {
        // An unconfigured tab id leaves tabName empty, and the click handlers then skip analytics.
        tabName = configuration.serverConfiguration.tabs.firstOrNull { it.tabId == tabId }?.tabName ?: ""

        view.setLoading(false)
        // The filter callbacks below do nothing, so the filters button is hidden from the start.
        view.hideFiltersButton()
        view.setupHeader(title, games.size, tabId)
        view.showGames(games)

        favouritesHelper.addAvailabilityListener(this)
        favouritesHelper.addCacheChangeListener(this)
    }

    override fun onFilterApplied(appliedFilter: AppliedFilter) {
    }

    override fun onGamePlayClicked(game: CasinoGameViewModel) {
        if (isSignedIn() && tabName.isNotEmpty()) {
            analyticsEngine.track(CasinoSlotsAnalytics.SlotsEvents.gameLaunched(game, tabName))
        }
        view.openGame(game)
    }

    override fun onGameInfoClicked(game: CasinoGameViewModel) {
        if (isSignedIn() && tabName.isNotEmpty()) {
            analyticsEngine.track(CasinoGameInfoAnalytics.GameInfoEvents.gameInfoOpened(game, tabName))
        }
        view.openGameInfo(game)
    }

    override fun onFiltersChanged(appliedFilters: FiltersState) {
    }

    override fun onFiltersRequested() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        stopped = false
        refreshIfNeeded()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        stopped = true
    }

    /**
     * The available value is not used; any notification leads to a refresh.
     */
    override fun onAvailabilityChanged(available: Boolean) {
        refreshPending = true
        refreshIfNeeded()
    }

    override fun onCacheChanged(changed: Boolean) {
        refreshPending = true
        refreshIfNeeded()
    }

    private fun isSignedIn() =
        userHelper.isCasinoUserLoggedIn() || userHelper.isSportsbookUserLoggedIn() && SessionUtils.isSharedLoginEnabled()

    private fun refreshIfNeeded() {
        // While stopped, refreshPending stays set so onStart can act on it.
        if (stopped) return

        if (refreshPending) view.refreshGames()
        refreshPending = false
    }
}
