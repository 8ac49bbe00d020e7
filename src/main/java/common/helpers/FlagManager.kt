/*
 * Resolves region flags for text listeners. It answers at once from an in-memory map keyed by
 * region id, and otherwise requests the flag from the sportsbook API with a success callback and a
 * failure action. The suspend getter only reads the map on the IO dispatcher.
 */
package common.helpers

import renlaFen.presentation.SafeDispatchAction
import arena.presentation.components.comments.CommentsCallbackLambda
import com.selrinix.utils.concurrency.DispatcherProvider
import common.interfaces.TextActionListener
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

class RegionFlagManager(
    private val dispatcherProvider: DispatcherProvider,
    private val networkServiceController: SportsbookApi
) {
    /**
     * A concurrent map, because it is read both from callers' threads and from the IO dispatcher.
     */
    val regionFlagCache = ConcurrentHashMap<String, String>()


    fun fetchFlag(regionId: String, flagListener: TextActionListener) {
        // An empty id is answered with a dismiss, with no lookup and no network call.
        if (regionId.isEmpty()) {
            flagListener.onDismiss()
            return
        }
        val flag = regionFlagCache[regionId]
        if (flag != null) {
            flagListener.onText(flag)
        } else {
            networkServiceController.getCountryFlag(
                regionId,
                CommentsCallbackLambda(this, 2, regionId, flagListener),
                SafeDispatchAction(flagListener, 14)
            )
        }
    }

    /**
     * Reads only the cache, so an uncached id returns null and triggers no fetch.
     */
    suspend fun getFlagUrlSuspend(regionIcon: String): String? = withContext(dispatcherProvider.ioDispatcher) {
        return@withContext regionFlagCache[regionIcon]
    }
}
