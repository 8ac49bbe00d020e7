/*
 * Connects a favourites repository to callback-style callers on the main coroutine scope. In init,
 * favourite change events and availability values are collected and passed on to weakly held
 * listeners. Add and remove requests run in the same scope and report the repository's Boolean
 * result to an optional callback.
 */
package com.selrinix.casino.gamecollections.legacy

import com.selrinix.casino.gamecollections.data.CasinoFavouriteGamesRepositoryImpl
import com.selrinix.casino.gamecollections.data.FavouriteGamesChange
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.i
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CasinoFavouritesHelper internal constructor(
    internal val repository: CasinoFavouriteGamesRepositoryImpl,
    coroutineScopeProvider: CoroutineScopeProvider,
) {

    private val scope = coroutineScopeProvider.mainScope

    // Listeners are held weakly; entries whose listener was collected are dropped after each dispatch.
    val favouriteChangeListeners = ArrayList<WeakReference<FavouriteChangeListener>>()
    val availabilityListeners = ArrayList<WeakReference<AvailabilityListener>>()

    /**
     * Eagerly starts collecting at construction, and the local data source snapshot is the value
     * until the repository flow emits.
     */
    val favouriteGames: StateFlow<List<CasinoGameViewModel>> = repository.favouriteGames()
        .stateIn(scope, SharingStarted.Eagerly, repository.localDataSource.snapshot())

    init {
        // Iterating a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException. Any change other than ADDED is reported as false.
        repository.favouriteChanges.onEach { event ->
            favouriteChangeListeners.toList().forEach { listener ->
                listener.get()?.let { nonNullListener -> nonNullListener.onFavouriteChanged(event == FavouriteGamesChange.ADDED) }
            }

            favouriteChangeListeners.removeAll { listener ->
                listener.get() == null
            }
        }.launchIn(scope)

        // The availability flow goes through i with 0 before listeners get its values, with the
        // same copy-then-prune dispatch as above.
        i(repository.availability, 0).onEach { isAvailable ->
            availabilityListeners.toList().forEach { listener ->
                listener.get()?.let { nonNullListener -> nonNullListener.onAvailabilityChanged(isAvailable) }
            }

            availabilityListeners.removeAll { listener ->
                listener.get() == null
            }
        }.launchIn(scope)
    }

    fun addGameToFavourites(
        casinoGameViewModel: CasinoGameViewModel,
        callback: ((Boolean) -> Unit)?
    ) {
        // The callback runs inside the launched coroutine once the repository returns; a null
        // callback drops the result.
        scope.launch {
            val isSuccess = repository.addFavourite(casinoGameViewModel)
            callback?.invoke(isSuccess)
        }
    }

    fun removeGameFromFavourites(
        casinoGameViewModel: CasinoGameViewModel,
        callback: ((Boolean) -> Unit)?
    ) {
        scope.launch {
            val isSuccess = repository.removeFavourite(casinoGameViewModel)
            callback?.invoke(isSuccess)
        }
    }

    fun <T : Any> addListener(listener: T, listeners: ArrayList<WeakReference<T>>) {
        // Throws IllegalArgumentException for anonymous classes; only a weak reference is kept, so
        // an object held nowhere else could be collected at any time.
        require(!listener.javaClass.isAnonymousClass) { "Listener cannot be an anonymous class or a lambda expression" }

        // Duplicates are matched by equals against live referents, so an equal listener is never
        // stored twice.
        if (listeners.any { it.get() == listener }.not()) {
            listeners.add(WeakReference(listener))
        }
    }

    fun removeListener(
        listeners: ArrayList<WeakReference<FavouriteChangeListener>>,
        listener: FavouriteChangeListener
    ) {
        // Only the first entry whose referent equals the listener is removed; nothing happens when
        // none matches.
        val remove = listeners.firstOrNull { it.get() == listener }

        if (remove != null) {
            listeners.remove(remove)
        }
    }

    interface AvailabilityListener {
        fun onAvailabilityChanged(isFavouritesEnabled: Boolean)
    }

    interface FavouriteChangeListener {
        fun onFavouriteChanged(isFavourite: Boolean)
    }
}
