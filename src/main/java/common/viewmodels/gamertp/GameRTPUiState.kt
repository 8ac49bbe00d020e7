package common.viewmodels.gamertp

import com.selrinix.mvi.MviEffect
import common.models.gamertp.GameRtpScreenUiModel

/**
 * UI State for Game RTP page
 */
data class GameRTPUiState(
    val isLoading: Boolean = true,
    val isShowingError: Boolean = false,
    val rtpData: GameRtpScreenUiModel = GameRtpScreenUiModel()
) : MviEffect
