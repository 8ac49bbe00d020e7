/*
 * Has the same shape as the first wrapper: invoking it passes each screen action straight to the
 * view model's onEvent.
 */
package casino.composables.missions

import casino.viewModels.missions.inner.CasinoMissionInnerScreenAction
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel

internal class SendActionFunction2(private val viewModel: CasinoMissionInnerScreenViewModel) :
    (CasinoMissionInnerScreenAction) -> Unit {

    override fun invoke(action: CasinoMissionInnerScreenAction) {
        viewModel.onEvent(action)
    }
}
