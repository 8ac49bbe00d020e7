package gr.valdelor.sportsbook.live

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import kotlinx.coroutines.withContext

/**
 * The events the user follows under "my live", read from the favourites store (see favouriteIds).
 */
class LiveEventMyLiveUseCase(
    val userFavourites: UserFavouritesStore,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun getAll(): List<String> =
        withContext(dispatcherProvider.ioDispatcher) { favouriteIds() }
}
