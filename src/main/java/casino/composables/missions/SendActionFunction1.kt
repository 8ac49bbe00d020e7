/*
 * Wraps the view model as a plain action callback, so child composables can send screen actions
 * without holding the view model itself.
 */
package casino.composables.missions

import casino.viewModels.missions.inner.CasinoMissionInnerScreenAction
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel

internal class SendActionFunction1(private val viewModel: CasinoMissionInnerScreenViewModel) :
    (CasinoMissionInnerScreenAction) -> Unit {

    override fun invoke(action: CasinoMissionInnerScreenAction) {
        viewModel.onEvent(action)
    }
}
