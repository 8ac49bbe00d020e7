package common.realitycheck

import com.selrinix.mvi.MviState

sealed interface RealityCheckState : MviState {
    /**
     * Shown sheet plus whether it is in the sportsbook context.
     */
    data class Content(val uiModel: RealityCheckUiModel, val isSportsbook: Boolean) : RealityCheckState
    data object Idle : RealityCheckState
}
