/*
 * Outputs the view model emits through setEffect, so the screen can open a game URL, go to login,
 * go back or close.
 */
package casino.viewModels.missions.inner

import com.selrinix.mvi.MviIntent

sealed class CasinoMissionInnerScreenEffect : MviIntent {
    data class NavigateToUrl(val url: String) : CasinoMissionInnerScreenEffect()
    data object NavigateToLogin : CasinoMissionInnerScreenEffect()
    data object NavigateBack : CasinoMissionInnerScreenEffect()
    data object Dismiss : CasinoMissionInnerScreenEffect()
}
