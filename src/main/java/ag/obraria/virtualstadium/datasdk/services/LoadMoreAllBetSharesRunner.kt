/*
 * Loads the previous page of bet shares under the provider's mutex and drives its loading status
 * through the process. It sets LOADING first and ends in ERROR when there is no pending id or no
 * result. Otherwise it fetches the shares, hands them to the reactions handler, and then requests
 * the page result for the captured id.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * Loads the previous page of all bet shares.
 */
class LoadMoreAllBetSharesRunner(
    private val provider: BetShareProviderImpl
) {
    suspend operator fun invoke(owner: CoroutineScope) {
        val mutex = provider.mutex
        Napier.d("Requesting previous betshare list with messageId: ${provider.pendingId}")

        // The lock keeps a second load from interleaving state updates or reading the pending id
        // while another load is still running.
        mutex.withLock {
            provider.messagesState.update { it.copy(loadingStatus = LoadingStatus.LOADING) }

            val lastOrderId = provider.pendingId
            if (lastOrderId == null) {
                provider.messagesState.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
                return@withLock
            }

            // Each async is awaited at once, so the shares reach the reactions handler before the
            // page result is requested.
            val fetchTask = owner.async { provider.fetchPreviousShares() }
            provider.reactionsHandler.setItems(fetchTask.await())

            val result = owner.async { provider.fetchPreviousSharesResult(lastOrderId) }.await()

            if (result != null) {
                result.handle(
                    { provider.appendMessages(it) },
                    { PreviousMessagesErrorHandler(provider)(it) }
                )
            } else {
                provider.messagesState.update {
                    it.copy(loadingStatus = LoadingStatus.ERROR)
                }
            }
        }
    }
}
