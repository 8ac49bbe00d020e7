/*
 * Fetches the play page for one game, along with the origin the launch came from, and turns the
 * response body into a GamePlayResult through GamePlayPageMapper.
 */
package casino.usecase.gameplaypage

import casino.interfaces.CasinoApi
import com.selrinix.casino.data.mapper.GamePlayPageMapper
import com.selrinix.casino.model.GamePlayResult
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

class GetCasinoGamePlayPageDataUseCase(
    private val casinoNetworkServiceController: CasinoApi,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Network errors pass through unchanged as Result2.Failure; the call runs on the default
     * dispatcher.
     */
    suspend fun execute(gameId: String, gameLaunchOrigin: GameLaunchOrigin): Result2<GamePlayResult> =
        withContext(dispatcherProvider.defaultDispatcher) {
            val response = casinoNetworkServiceController.getGamePlayPage(gameId, gameLaunchOrigin)
            // response.data goes to GamePlayPageMapper.toModel without a null check here, so any
            // empty-body handling rests on the mapper.
            when (response) {
                is ResultState.ErrorState -> Result2.Failure(response.exception)
                is ResultState.SuccessState -> Result2.Success(GamePlayPageMapper.toModel(response.data))
            }
        }
}
