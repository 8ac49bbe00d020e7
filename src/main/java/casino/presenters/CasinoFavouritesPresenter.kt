/*
 * Keeps one game's favourite toggle in step with the shared favourites helper. The current state
 * is read from the helper at construction, and the helper's availability and cache callbacks then
 * update the toggle's visibility and checked state. When a logged-in user toggles, the presenter
 * shows loading and calls the helper asynchronously. Its callback either confirms the new state
 * and reports an analytics event chosen by the caller location in the metadata parcel, or restores
 * the previous state. When the user is not logged in, the toggle is reverted and login is
 * requested.
 */
package casino.presenters

import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.CasinoFavouriteView
import casino.interfaces.CasinoFavouritesListener
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics

class CasinoFavouritesPresenter(
    private val gameViewModel: CasinoGameViewModel,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val sbCasinoUserHelper: SessionManager,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    private val analyticsMetadata: CasinoAnalyticsMetadataParcel,
    private val view: CasinoFavouriteView
) : CasinoFavouritesListener,
    CasinoFavouritesHelper.AvailabilityListener,
    CasinoFavouritesHelper.CacheChangeListener {
    /**
     * Lets a caller supply only the game, metadata parcel and view; the implementation provides
     * the helpers and configuration.
     */
    interface Factory {
        fun create(
            gameViewModel: CasinoGameViewModel,
            casinoAnalyticsMetadataParcel: CasinoAnalyticsMetadataParcel,
            view: CasinoFavouriteView
        ): CasinoFavouritesPresenter
    }

    /**
     * Initialised before the init block runs, because property initialisers declared above it
     * execute first, so the block can show this value.
     */
    private var isFavourite: Boolean = casinoFavouritesHelper.containsGame(gameViewModel)

    init {
        // When favourites are disabled the toggle is hidden and its checked state is left unset.
        if (casinoFavouritesHelper.isFavouritesEnabled()) {
            view.setFavouriteVisible(true)
            view.setFavouriteChecked(isFavourite)
        } else {
            view.setFavouriteVisible(false)
        }

        casinoFavouritesHelper.addAvailabilityListener(this)
        casinoFavouritesHelper.addCacheChangeListener(this)
    }

    override fun onAvailabilityChanged(available: Boolean) {
        if (available) {
            // The value is read again because the cache may have changed while favourites were
            // unavailable.
            isFavourite = casinoFavouritesHelper.containsGame(gameViewModel)

            view.setFavouriteVisible(true)
            view.setFavouriteChecked(isFavourite)
        } else {
            view.setFavouriteVisible(false)
        }
    }

    override fun onCacheChanged(isSessionChanged: Boolean) {
        // Touches the view only when favourites are enabled and the cached membership differs, for
        // example stored false but the cache now contains the game.
        if (casinoFavouritesHelper.isFavouritesEnabled() && isFavourite != casinoFavouritesHelper.containsGame(gameViewModel)) {
            isFavourite = casinoFavouritesHelper.containsGame(gameViewModel)
            view.setFavouriteChecked(isFavourite)
        }
    }

    /**
     * The parameter is the state the user asked for and shadows the field; the field changes only
     * in the helper's callback.
     */
    override fun onFavouriteToggled(isFavourite: Boolean) {
        if (sbCasinoUserHelper.isLoggedIn) {
            view.showLoading()

            if (isFavourite) {
                addGameToFavourites()
            } else {
                removeGameFromFavourites()
            }
        } else {
            // Revert the toggle until the user logs in
            view.setFavouriteChecked(!isFavourite)

            // The view is told to ask for login after the checkbox has been put back.
            view.showLoginRequired()
        }
    }

    private fun addGameToFavourites() {
        // On success the checkbox already shows the new state, so only the field is updated; on
        // failure both the field and the checkbox go back to not-favourite.
        casinoFavouritesHelper.addGameToFavourites(gameViewModel) { success ->
            view.hideLoading()

            if (success) {
                isFavourite = true

                view.showAddedToFavourites(gameViewModel)

                trackFavouriteAction(true)
            } else {
                isFavourite = false
                view.setFavouriteChecked(isFavourite)

                view.showAddFailed(gameViewModel)
            }
        }
    }

    private fun getTabName(tabId: Int): String {
        // A negative tabId returns an empty string without searching the configuration; otherwise
        // an unmatched tab also yields an empty string.
        if (tabId < 0) return ""
        val tabModelDTO = localConfiguration.serverConfiguration.tabs.find { it.tabId == analyticsMetadata.tabId }
        return tabModelDTO?.tabName ?: ""
    }

    private fun trackFavouriteAction(add: Boolean) {
        val eventList = CasinoGameInfoAnalytics.GameInfoEvents

        // LOBBY and CATEGORY_PAGE share the category events with title and tab name; ALL_GAMES
        // sends the tab name only; the other listed locations send just the game; any unlisted
        // location sends nothing.
        when (analyticsMetadata.callerLocation) {
            CasinoAnalyticsMetadataParcel.CallerLocation.LOBBY,
            CasinoAnalyticsMetadataParcel.CallerLocation.CATEGORY_PAGE -> {
                if (add) {
                    analyticsEngine.track(
                        eventList.addFromCategory(
                            gameViewModel,
                            analyticsMetadata.categoryTitle,
                            getTabName(analyticsMetadata.tabId)
                        )
                    )
                } else {
                    analyticsEngine.track(
                        eventList.removeFromCategory(
                            gameViewModel,
                            analyticsMetadata.categoryTitle,
                            getTabName(analyticsMetadata.tabId)
                        )
                    )
                }
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.SEARCH -> {
                if (add) {
                    analyticsEngine.track(eventList.addFromSearch(gameViewModel))
                } else {
                    analyticsEngine.track(eventList.removeFromSearch(gameViewModel))
                }
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.ALL_GAMES -> {
                if (add) {
                    analyticsEngine.track(
                        eventList.addFromAllGames(
                            gameViewModel,
                            getTabName(analyticsMetadata.tabId)
                        )
                    )
                } else {
                    analyticsEngine.track(
                        eventList.removeFromAllGames(
                            gameViewModel,
                            getTabName(analyticsMetadata.tabId)
                        )
                    )
                }
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.FAVOURITES_PAGE -> {
                if (add) {
                    analyticsEngine.track(eventList.addFromFavouritesPage(gameViewModel))
                } else {
                    analyticsEngine.track(eventList.removeFromFavouritesPage(gameViewModel))
                }
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.OFFERS -> {
                if (add) {
                    analyticsEngine.track(eventList.addFromOffers(gameViewModel))
                } else {
                    analyticsEngine.track(eventList.removeFromOffers(gameViewModel))
                }
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.TOURNAMENTS -> {
                if (add) {
                    analyticsEngine.track(eventList.addFromTournaments(gameViewModel))
                } else {
                    analyticsEngine.track(eventList.removeFromTournaments(gameViewModel))
                }
            }
            CasinoAnalyticsMetadataParcel.CallerLocation.GAME_PAGE -> {
                if (add) {
                    analyticsEngine.track(eventList.addFromGamePage(gameViewModel))
                } else {
                    analyticsEngine.track(eventList.removeFromGamePage(gameViewModel))
                }
            }
            else -> {}
        }
    }

    private fun removeGameFromFavourites() {
        // Mirrors addGameToFavourites: on failure the field and checkbox return to favourite, and
        // the remove event is tracked only on success.
        casinoFavouritesHelper.removeGameFromFavourites(gameViewModel) { success ->
            view.hideLoading()

            if (success) {
                isFavourite = false

                view.showRemovedFromFavourites(gameViewModel)

                trackFavouriteAction(false)
            } else {
                isFavourite = true
                view.setFavouriteChecked(isFavourite)

                view.showRemoveFailed(gameViewModel)
            }
        }
    }
}
