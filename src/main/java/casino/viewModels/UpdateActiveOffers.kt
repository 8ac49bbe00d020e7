/*
 * Replaces the offers contents with getActiveOffers' result. Fetching finishes before clearing, so
 * a thrown failure keeps the old offers.
 */
package casino.viewModels

import kotlinx.coroutines.coroutineScope

internal suspend fun GenericGameViewModel.updateActiveOffers() = coroutineScope {
    getActiveOffers().let {
        offers.clear()
        offers.addAll(it)
    }
}
