/*
 * Keeps an observable set of favourite IDs, built from the store's type-2 items, and toggles one
 * ID at a time in that set and in the store.
 */
package gr.valdelor.sportsbook.myBets.repository

import common.models.SettingItem
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FavouritesRepository(
    private val userFavourites: FavouriteStoreImpl,
) {
    /**
     * The store's items map must be non-null when this repository is created, or construction
     * throws.
     */
    private val favouriteIds =
        MutableStateFlow(
            userFavourites.items!!.values
                .filter { it.type == 2 }
                .map { it.id }
                .toSet(),
        )
    val favouriteIdsFlow: StateFlow<Set<String?>> = favouriteIds

    fun toggleFavourite(id: String) {
        // remove if its in favourites store, else add it.
        if (favouriteIds.value.contains(id)) {
            favouriteIds.value -= id
            // The store item is removed only if its indexed key for this ID and type 2 is present.
            userFavourites.createItem(2, id, true).takeIf { userFavourites.items!!.containsKey(SettingItem.getIndexId(id, 2)) }
                ?.let { item ->
                    userFavourites.removeItem(item, 2)
                }
        } else {
            favouriteIds.value += id
            // The item is added and saved only when its key is absent, so toggling twice creates
            // no duplicate entry.
            userFavourites.createItem(2, id, true).takeIf { !userFavourites.items!!.containsKey(SettingItem.getIndexId(id, 2)) }
                ?.let { item ->
                    userFavourites.putItem(item, 2)
                    userFavourites.save()
                }
        }
    }
}
