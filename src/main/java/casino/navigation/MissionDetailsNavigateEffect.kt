/*
 * Sends the view model a navigate action that carries whether the back stack holds multiple
 * entries, read again on each invocation.
 */
package casino.navigation

import casino.viewModels.missions.details.MissionDetailsAction
import casino.viewModels.missions.details.MissionDetailsViewModel
import com.selrinix.navigation.nav3.NavBackStack

class MissionDetailsNavigateEffect(
    private val viewModel: MissionDetailsViewModel,
    private val navigator: NavBackStack,
) {
    operator fun invoke() {
        viewModel.sendEvent(MissionDetailsAction.MissionDetailsNavigateAction(navigator.hasMultipleEntries()))
    }
}
