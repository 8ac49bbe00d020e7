/*
 * Bundles a UserFavouritesStore and a DispatcherProvider into one holder with read-only
 * properties.
 */
package gr.valdelor.sportsbook.live

import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import com.selrinix.utils.concurrency.DispatcherProvider

class LiveDependencies(
    val userFavourites: UserFavouritesStore,
    val dispatcherProvider: DispatcherProvider
)
