/*
 * Keeps an in-memory cache of the user's favourite casino games, filled from the network
 * controller, and tells weakly held listeners when it changes. Add and remove requests go to the
 * server first. The cache changes only after a reply marked succeeded, and then cache listeners
 * are notified. The favourites-availability flag from LocalConfiguration drives the cache:
 * switching it off empties the cache and tells availability listeners. Switching it on reloads the
 * cache for a logged-in user who has no loaded cache, then advertises availability.
 */
package casino.helpers

import casino.interfaces.CasinoNetworkController
import casino.viewModels.CasinoGameViewModel
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.models.CommonSbCasinoConfiguration
import java.lang.ref.WeakReference

class CasinoFavouritesHelper(
    private val casinoNetworkServiceController: CasinoNetworkController,
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SessionManager
) {

    interface CacheChangeListener {
        fun onCacheChanged(withNewFavourites: Boolean)
    }

    interface AvailabilityListener {
        fun onAvailabilityChanged(isAvailable: Boolean)
    }

    /**
     * Listeners are held only weakly, so registering does not keep them alive; collected entries
     * are skipped and pruned after each notification.
     */
    private val cacheChangeListeners = mutableListOf<WeakReference<CacheChangeListener>>()
    private val availabilityListeners = mutableListOf<WeakReference<AvailabilityListener>>()

    /**
     * Reset by clearFavourites; while false, an availability-on event with a logged-in user
     * triggers a reload.
     */
    private var favouritesLoaded = false

    /**
     * Keyed by getFavouriteKey, so two view models for the same game and table share one entry.
     */
    private val favourites = mutableMapOf<String, CasinoGameViewModel>()

    init {
        // Observe the configuration for changes to be able to expire the cache when it goes down or comes up
        localConfiguration.observeFavouritesAvailability { onFavouritesAvailabilityChanged(it) }
    }

    fun addCacheChangeListener(listener: CacheChangeListener) {
        // Because only a weak reference is kept, an object expression with no other owner could be
        // collected right after registration; such listeners are rejected with
        // IllegalArgumentException.
        if (listener::class.java.isAnonymousClass) {
            throw IllegalArgumentException("Listener cannot be an anonymous class or a lambda expression")
        }

        // Avoid duplicates
        if (cacheChangeListeners.find { it.get() == listener } == null) {
            cacheChangeListeners.add(WeakReference(listener))
        }
    }

    fun addAvailabilityListener(listener: AvailabilityListener) {
        if (listener::class.java.isAnonymousClass) {
            throw IllegalArgumentException("Listener cannot be an anonymous class or a lambda expression")
        }

        // Avoid duplicates
        if (availabilityListeners.find { it.get() == listener } == null) {
            availabilityListeners.add(WeakReference(listener))
        }
    }

    /**
     * A game already in the cache reports success without a network call. The caller's callback
     * runs before cache listeners are told.
     */
    fun addGameToFavourites(casinoGameViewModel: CasinoGameViewModel, callback: ((Boolean) -> Unit)?) {
        // Already added, nothing to do here
        if (containsGame(casinoGameViewModel)) {
            callback?.invoke(true)
            return
        }

        casinoNetworkServiceController.addFavouriteGame(
            casinoGameViewModel,
            {
                if (it.succeeded) {
                    addFavourite(casinoGameViewModel)
                    callback?.invoke(true)
                    notifyObserversAboutCacheChanges(true)
                } else {
                    AppUtils.log("Error", "Failed to add game to favourites")
                    callback?.invoke(false)
                }
            },
            {
                AppUtils.log("Error", "Failed to add game to favourites: $it")
                callback?.invoke(false)
            }
        )
    }

    /**
     * Listeners are not notified here.
     */
    fun clearFavourites() {
        favouritesLoaded = false
        favourites.clear()
    }

    /**
     * On success the whole cache is replaced by the server list; on failure the cache and the
     * loaded flag are left as they were. Cache listeners are never notified here, only
     * availability listeners when advertiseChanges is true.
     */
    fun fetchFavouriteGames(advertiseChanges: Boolean = false) {
        casinoNetworkServiceController.getFavouriteGames(
            {
                // Clear existing list
                favourites.clear()

                val gameViewModels = it.favouriteGames.map { gameDto ->
                    CasinoGameViewModel(gameDto)
                }.map { gameViewModel ->
                    Pair(getFavouriteKey(gameViewModel), gameViewModel)
                }

                favourites.putAll(gameViewModels)

                // Mark the favourites cache as loaded
                setFavouritesLoaded(true)

                if (advertiseChanges) {
                    advertiseFavouritesAvailabilityChange(true)
                }
            },
            {
                AppUtils.log("Error", "Failed to get favourite casino games: $it")
            }
        )
    }

    /**
     * A missing casino or favourites section in the server configuration counts as disabled.
     */
    fun isFavouritesEnabled(): Boolean {
        return getServerConfiguration().let {
            it.casinoConfiguration?.favouritesConfig?.isEnabled ?: false
        }
    }

    fun containsGame(gameViewModel: CasinoGameViewModel): Boolean = favourites.containsKey(getFavouriteKey(gameViewModel))

    /**
     * A game not in the cache reports success without a network call; otherwise this mirrors
     * addGameToFavourites and notifies listeners with false.
     */
    fun removeGameFromFavourites(casinoGameViewModel: CasinoGameViewModel, callback: ((Boolean) -> Unit)?) {
        // Not in favourites, nothing to do here
        if (!containsGame(casinoGameViewModel)) {
            callback?.invoke(true)
            return
        }

        casinoNetworkServiceController.removeFavouriteGame(
            casinoGameViewModel,
            {
                if (it.succeeded) {
                    removeFavourite(casinoGameViewModel)
                    callback?.invoke(true)
                    notifyObserversAboutCacheChanges(false)
                } else {
                    AppUtils.log("Error", "Failed to remove game from favourites")
                    callback?.invoke(false)
                }
            },
            {
                AppUtils.log("Error", "Failed to remove game from favourites: $it")
                callback?.invoke(false)
            }
        )
    }

    /**
     * Reloads without advertising availability.
     */
    fun refreshFavourites() {
        fetchFavouriteGames()
    }

    private fun addFavourite(favourite: CasinoGameViewModel) {
        favourites[getFavouriteKey(favourite)] = favourite
    }

    /**
     * For gameId 42 and tableId 7 the key is "42-7"; a tableId of 0 or below gives "42-NoTid".
     */
    private fun getFavouriteKey(game: CasinoGameViewModel): String {
        val tableIdKeyValue = when {
            game.tableId > 0 -> game.tableId
            else -> "NoTid"
        }

        return "${game.gameId}-$tableIdKeyValue"
    }

    private fun getServerConfiguration(): CommonSbCasinoConfiguration = localConfiguration.serverConfiguration

    private fun advertiseFavouritesAvailabilityChange(isCasinoFavouritesAvailable: Boolean) {
        // Iterates first and prunes afterwards, so a reference cleared mid-loop is simply skipped.
        for (listenerRef in availabilityListeners) {
            listenerRef.get()?.onAvailabilityChanged(isCasinoFavouritesAvailable)
        }
        // Remove dead references
        availabilityListeners.removeAll { it.get() == null }
    }

    private fun notifyObserversAboutCacheChanges(hasNewFavourites: Boolean) {
        for (listenerRef in cacheChangeListeners) {
            listenerRef.get()?.onCacheChanged(hasNewFavourites)
        }
        // Remove dead references
        cacheChangeListeners.removeAll { it.get() == null }
    }

    /**
     * An enable event does nothing if the cache is already loaded or no user is logged in;
     * availability true is advertised only after the fetch succeeds.
     */
    private fun onFavouritesAvailabilityChanged(isCasinoFavouritesEnabled: Boolean) {
        AppUtils.log("Generic", "Favourites availability changed to $isCasinoFavouritesEnabled")

        when {
            !isCasinoFavouritesEnabled -> {
                clearFavourites()
                advertiseFavouritesAvailabilityChange(false)
            }
            // Reload the cache only if it is not loaded yet and the user is logged in
            isCasinoFavouritesEnabled && !favouritesLoaded && sbCasinoUserHelper.getIsLoggedIn() -> fetchFavouriteGames(true)
        }
    }

    private fun removeFavourite(favourite: CasinoGameViewModel) {
        favourites.remove(getFavouriteKey(favourite))
    }

    private fun setFavouritesLoaded(value: Boolean) {
        favouritesLoaded = value
    }

}
