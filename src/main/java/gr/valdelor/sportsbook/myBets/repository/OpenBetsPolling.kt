package gr.valdelor.sportsbook.myBets.repository

import com.selrinix.logging.logException
import com.selrinix.utils.enums.Product
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Polls open bets while the coroutine is active, the user is logged in, the selected product
 * is not casino and the app is in the foreground; returns as soon as one of these no longer holds.
 * Fetch errors are logged, not propagated.
 * [immediate] skips the delay before the first fetch.
 */
internal suspend fun BetsRepositoryImpl.openBetsPolling(immediate: Boolean) {
    // Without this wait a non-immediate start would fetch at once, so the first request comes one
    // interval after the call.
    if (!immediate) delay(getPollingIntervalMillis())
    var isFirstCycle = true
    while (coroutineContext.isActive) {
        if (!isUserLoggedIn()) return
        if (userJourneyTracker.productState.value == Product.CASINO) return
        if (!backgroundManager.isForeground) return

        var shouldFetch = true
        // The first cycle always fetches, even if the balance reports no open bets, and keeps
        // doing so until a fetch succeeds.
        if (!isFirstCycle) {
            val balance = userHelper.getBettingBalance("sportsbook")
            // A null balance is treated as unknown, so the fetch still runs.
            if (balance != null && balance.getOpenBetsCount() <= 0) {
                // No open bets left: skip this cycle's fetch
                lastSyncToken = null
                shouldFetch = false
            }
        }

        if (shouldFetch) {
            try {
                fetchOpenBets(refreshFromTimestamp = true)
                // Set only after a successful fetch, so a failed first fetch is retried next cycle
                // without the open-count check.
                isFirstCycle = false
            } catch (e: Exception) {
                logException(4, "BetsRepository", e)
            }
        }
        delay(getPollingIntervalMillis())
    }
}
