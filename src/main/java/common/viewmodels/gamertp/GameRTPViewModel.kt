/*
 * Loads the game RTP data once when the view model is created, on the IO dispatcher, and maps the
 * use case's success or failure into the UI state; either outcome clears the initial loading flag.
 */
package common.viewmodels.gamertp

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.viewmodels.gamertp.domain.GetGameRTPUseCase
import kotlinx.coroutines.launch

/**
 * ViewModel for the Game RTP page.
 * Loads the RTP data on creation and exposes it through the UI state.
 */
class GameRTPViewModel(
    dispatcher: DispatcherProvider,
    private val getGameRTPUseCase: GetGameRTPUseCase
) : CoreViewModel<GameRtpAction, GameRTPUiState, MviIntent>(GameRTPUiState()) {
    
    init {
        viewModelScope.launch(dispatcher.ioDispatcher) {
            getGameRTPUseCase.fetch().also { result ->
                when (result) {
                    is Result2.Success -> updateState {
                        // Success stores the fetched data and resets any error flag.
                        copy(isLoading = false, rtpData = result.data, isShowingError = false)
                    }
                    is Result2.Failure -> updateState {
                        // Failure keeps the default rtpData and only raises the error flag.
                        copy(isLoading = false, isShowingError = true)
                    }
                }
            }
        }
    }

    /**
     * Actions are ignored, so nothing here triggers a reload after init.
     */
    override suspend fun handleEvent(action: GameRtpAction) {}
}
