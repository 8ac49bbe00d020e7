package common.viewmodels.gamertp.data

import renlaFen.presentation.PollingService
import casino.interfaces.CasinoApi
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.models.gamertp.GameRtpScreenUiModel
import kotlinx.coroutines.withContext

/**
 * Game RTP Repository Implementation
 * 
 * Responsible for:
 * - Calling the casino network service
 * - Mapping responses to UI models
 * - Handling errors
 */
class GameRTPRepositoryImpl(
    private val casinoNetworkServiceControllerIf: CasinoApi,
    private val dispatcher: DispatcherProvider,
    private val mapper: PollingService
) {
    
    /**
     * Fetch Game RTP data
     */
    suspend fun getGameRTP(): Result2<GameRtpScreenUiModel> = withContext(dispatcher.ioDispatcher) {
        // An ErrorState passes its exception through unchanged, so callers see the network failure
        // itself.
        when (val result = casinoNetworkServiceControllerIf.getGameRtp()) {
            is ResultState.ErrorState -> Result2.Failure(exception = result.exception)
            is ResultState.SuccessState -> {
                val dto = result.data
                // A success with no body counts as a failure, so callers never receive a model
                // built from missing data.
                if (dto != null) {
                    // Map DTO to UI model
                    val uiModel = mapper.mapToUiModel(dto)
                    // The mapping runs on the IO dispatcher as well, because the whole body sits
                    // inside withContext.
                    Result2.Success(uiModel)
                } else {
                    Result2.Failure(exception = NullDataException())
                }
            }
        }
    }
}
