/*
 * Fetches the top notification from the casino API on the IO dispatcher, returning the payload on
 * success and null on any error.
 */
package casino.usecase.topnotifications

import casino.interfaces.CasinoApi
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.TopNotificationDto
import kotlinx.coroutines.withContext

class FetchTopNotificationUseCase(
    private val casinoNetworkServiceController: CasinoApi,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Suspends the caller while the API call runs on the IO dispatcher, then resumes it in its
     * original context.
     */
    suspend fun fetchTopNotification(): TopNotificationDto? = withContext(dispatcherProvider.ioDispatcher) {
        when (val result = casinoNetworkServiceController.getTopNotification()) {
            is ResultState.SuccessState -> {
                return@withContext result.data
            }

            is ResultState.ErrorState -> return@withContext null
        }
    }
}
