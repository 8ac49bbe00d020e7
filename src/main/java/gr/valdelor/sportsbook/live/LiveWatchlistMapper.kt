/*
 * Reads the watchlist card limit from the cached configuration when it is built.
 */
package gr.valdelor.sportsbook.live

import common.helpers.LocalConfiguration
import common.interfaces.UserHelperIf
import javax.inject.Inject

class LiveWatchlistMapper @Inject constructor(
    val userHelper: UserHelperIf,
    eventMapper: LiveOverviewEmptyMarker,
    localConfiguration: LocalConfiguration
) {

    /**
     * A missing config or a value of 0 gives 12. A value of 8 stays 8.
     */
    val maxCards = localConfiguration.getCachedConfiguration()?.watchlistConfig?.maxCards.takeIf { it != 0 } ?: 12
}
