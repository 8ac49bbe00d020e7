/*
 * Runs a single non-polling fetch of open bets in the repository scope. Any Exception is logged at
 * priority 4 under the "BetsRepository" tag instead of being rethrown.
 */
package gr.valdelor.sportsbook.myBets.repository

import com.selrinix.logging.Logger
import kotlinx.coroutines.launch

internal fun BetsRepositoryImpl.refreshOpenBetsOnce() {
    coroutineScope.launch {
        try {
            fetchOpenBetsTask(isPolling = false)
        } catch (e: Exception) {
            Logger.logException(
                priority = 4,
                tag = "BetsRepository",
                throwable = e
            )
        }
    }
}
