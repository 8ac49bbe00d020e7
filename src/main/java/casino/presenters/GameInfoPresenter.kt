/*
 * Drives the info screen for one casino game. On construction it shows the game as available or
 * unavailable, and it passes favourite toggles to a favourites presenter built from the same game,
 * metadata and view. When the game is opened, it logs a launch event chosen by the caller location
 * only if the user is logged in or guest play is both enabled and available. The view is asked to
 * launch the game either way.
 */
package casino.presenters

import casino.interfaces.CasinoFavouritesListener
import casino.interfaces.GameInfoActions
import casino.interfaces.GameInfoView
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.helpers.SessionUtils
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class GameInfoPresenter @AssistedInject constructor(
    @Assisted private val gameViewModel: CasinoGameViewModel,
    private val sbCasinoUserHelper: SessionManager,
    private val casinoFavouritesPresenterFactory: CasinoFavouritesPresenter.FavouritesPresenterFactory,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    @Assisted private val analyticsMetadata: CasinoAnalyticsMetadataParcel,
    @Assisted private val view: GameInfoView
) : CasinoFavouritesListener, GameInfoActions {

    @AssistedFactory
    interface Factory {
        fun create(
            gameViewModel: CasinoGameViewModel,
            analyticsMetadata: CasinoAnalyticsMetadataParcel,
            view: GameInfoView
        ): GameInfoPresenter
    }

    /**
     * A property initialiser that runs before the init block because it is declared first, so the
     * delegate exists before the view is first updated.
     */
    private val favouritesPresenter = casinoFavouritesPresenterFactory.create(
        gameViewModel,
        analyticsMetadata,
        view
    )

    init {
        if (gameViewModel.isAvailable()) {
            view.showAvailableGame(gameViewModel)
        } else {
            view.showUnavailableGame(gameViewModel)
        }
    }

    override fun onGameOpened() {
        if (canAccessGame()) {
            trackLaunch()
        }
        // Only the analytics depend on access; the launch request is always sent to the view.
        view.launchGame(gameViewModel)
    }

    private fun trackLaunch() {
        // Every event passes true as its last argument. LOBBY and CATEGORY_PAGE share the category
        // event with the category title and tab name, GAME_PAGE logs an error instead of an event,
        // and any other location logs nothing.
        when (analyticsMetadata.callerLocation) {
            CasinoAnalyticsMetadataParcel.CallerLocation.LOBBY,
            CasinoAnalyticsMetadataParcel.CallerLocation.CATEGORY_PAGE -> {
                analyticsEngine.logEvent(
                    CasinoSlotsAnalytics.SlotsEvents.gameLaunchFromCategory(
                        gameViewModel,
                        analyticsMetadata.categoryTitle, getTabName(analyticsMetadata.tabId), true
                    )
                )
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.SEARCH -> {
                analyticsEngine.logEvent(
                    CasinoSlotsAnalytics.SlotsEvents.gameLaunchFromSearch(gameViewModel, true)
                )
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.ALL_GAMES -> {
                analyticsEngine.logEvent(
                    CasinoSlotsAnalytics.SlotsEvents.gameLaunchFromAllGames(
                        gameViewModel, getTabName(analyticsMetadata.tabId), true
                    )
                )
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.FAVOURITES_PAGE -> {
                analyticsEngine.logEvent(
                    CasinoSlotsAnalytics.SlotsEvents.gameLaunchFromFavourites(gameViewModel, getTabName(analyticsMetadata.tabId), true)
                )
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.OFFERS -> {
                analyticsEngine.logEvent(CasinoSlotsAnalytics.SlotsEvents.gameLaunchFromOffers(gameViewModel, true))
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.TOURNAMENTS -> {
                analyticsEngine.logEvent(
                    CasinoSlotsAnalytics.SlotsEvents.gameLaunchFromTournaments(gameViewModel, true)
                )
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.GAME_PAGE -> {
                AppUtils.logError("Error", "Tried to log game launch analytics from gape page")
            }
            else -> {
            }
        }
    }

    /**
     * A negative id gives an empty name. Otherwise the name comes from the first
     * server-configuration tab whose id equals the metadata's tabId, or empty if none matches.
     */
    private fun getTabName(tabId: Int): String {
        if (tabId < 0) {
            return ""
        }

        return localConfiguration.serverConfiguration.tabs
            .find { it.tabId == analyticsMetadata.tabId }?.tabName ?: ""
    }

    private fun canAccessGame(): Boolean {
        // A guest counts only when guest mode is enabled and guest play is available at this
        // moment.
        return sbCasinoUserHelper.isLoggedIn || (sbCasinoUserHelper.isGuestModeEnabled() && SessionUtils.isGuestPlayAvailable())
    }

    override fun onFavouriteToggled(isFav: Boolean) {
        // Favourite state handling lives entirely in the delegated favourites presenter.
        favouritesPresenter.onFavouriteToggled(isFav)
    }

}
