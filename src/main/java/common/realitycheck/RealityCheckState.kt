/*
 * Either Idle with nothing to show, or Content with the UI model and a sportsbook flag.
 */
package common.realitycheck

import com.selrinix.mvi.MviEffect

sealed interface RealityCheckState : MviEffect {
    data class Content(val uiModel: RealityCheckUiModel, val isSportsbook: Boolean) : RealityCheckState
    data object Idle : RealityCheckState
}
