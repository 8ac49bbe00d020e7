/*
 * Resolves flag URLs for participating events, keyed by icon code. Each distinct eligible code is
 * fetched concurrently on the default dispatcher, and codes whose lookup returns a null URL are
 * left out of the map.
 */
package tournaments.sportsbook.presentation.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.RegionFlagManager
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ParticipatingEventFlagResolver(
    private val flagManager: RegionFlagManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun getFlagsMap(playables: List<ParticipatingEvent>): Map<String, String> =
        withContext(dispatcherProvider.defaultDispatcher) {
            // Events whose type disables icon fetching or whose code is empty are skipped, and
            // three events sharing one code trigger a single lookup.
            playables
                .filter { it.type.fetchIconUrl && it.iconCode.isNotEmpty() }
                .map { it.iconCode }
                .distinct()
                .map { regionId ->
                    async { regionId to flagManager.getFlagUrlSuspend(regionId) }
                }
                .awaitAll()
                .mapNotNull { (regionId, url) -> url?.let { regionId to it } }
                .toMap()
        }
}
