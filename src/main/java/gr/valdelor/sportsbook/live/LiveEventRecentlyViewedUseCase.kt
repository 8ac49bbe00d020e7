/*
 * Records and lists recently viewed event ids in the user favourites store, running each store
 * call on the IO dispatcher. add creates, puts and saves one item under a fixed item type. getAll
 * reads that type back newest first and leaves out one given id.
 */
package gr.valdelor.sportsbook.live

import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.SettingItem
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import kotlinx.coroutines.withContext

class LiveEventRecentlyViewedUseCase(
    private val userFavourites: UserFavouritesStore,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun add(eventId: String) {
        withContext(dispatcherProvider.ioDispatcher) {
            val item = userFavourites.createItem(RECENTLY_VIEWED_EVENT_TYPE, eventId, false)
            userFavourites.putItem(item, RECENTLY_VIEWED_EVENT_TYPE)
            userFavourites.save()
        }
    }

    /**
     * Sorting happens before ids are extracted and filtered, so the result keeps newest-first
     * order; items without an id are dropped, and every entry equal to excludedEventId is removed.
     */
    suspend fun getAll(excludedEventId: String): List<String> =
        withContext(dispatcherProvider.ioDispatcher) {
            userFavourites
                .getItemsByType(RECENTLY_VIEWED_EVENT_TYPE)
                .sortedWith(RecentTimeComparator)
                .mapNotNull(SettingItem::id)
                .filterNot { it == excludedEventId }
        }

    // Most recent items first
    private object RecentTimeComparator : Comparator<SettingItem> {
        /**
         * The arguments are swapped to sort descending: for times 5 and 9, compareValues(9, 5) is
         * positive, so the item with time 9 comes first.
         */
        override fun compare(o1: SettingItem, o2: SettingItem): Int =
            compareValues(o2.time, o1.time)
    }

    companion object {
        // Item type under which recently viewed events are stored
        private const val RECENTLY_VIEWED_EVENT_TYPE = 13
    }
}
