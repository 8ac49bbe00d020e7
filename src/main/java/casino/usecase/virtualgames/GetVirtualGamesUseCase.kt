/*
 * Loads instant-games content from the casino API on the IO dispatcher, passing a fixed category
 * slug and mapping success to the payload and error to null.
 */
package casino.usecase.virtualgames

import casino.interfaces.CasinoApi
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.InstantGamesContentCasinoDto
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

class GetVirtualGamesUseCase(
    private val casinoNetworkServiceController: CasinoApi,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun fetchVirtualGames(): InstantGamesContentCasinoDto? = withContext(dispatcherProvider.ioDispatcher) {
        // The slug is a local constant, so every call sends the same request whatever the caller.
        val categorySlug = ""
        when (val result = casinoNetworkServiceController.getInstantGamesContent(categorySlug)) {
            is ResultState.SuccessState -> return@withContext result.data
            is ResultState.ErrorState -> return@withContext null
        }
    }
}
