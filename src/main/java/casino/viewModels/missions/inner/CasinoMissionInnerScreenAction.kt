/*
 * Inputs the inner mission screen sends to its view model's handleEvent, which turns each into an
 * effect, logging analytics for clicks and back presses.
 */
package casino.viewModels.missions.inner

import com.selrinix.mvi.MviState

sealed class CasinoMissionInnerScreenAction : MviState {
    data class ParticipatingEventClicked(
        val name: String,
        val id: String,
        val position: Int,
        val navigationUrl: String,
    ) :
        CasinoMissionInnerScreenAction()

    data object NavigateBack : CasinoMissionInnerScreenAction()
    data object Dismiss : CasinoMissionInnerScreenAction()
}
