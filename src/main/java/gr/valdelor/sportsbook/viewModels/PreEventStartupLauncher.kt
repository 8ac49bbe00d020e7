/*
 * Sets up the lineups use case, starts six concurrent collectors of the clean-arch flow in the
 * receiver scope, then initialises the pre-event market use case.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.field.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.startCleanArchCollectors(viewModel: PreEventViewModel) {
    viewModel.lineupsUseCase.theme = Theme.PRE
    viewModel.lineupsUseCase.setMcEnabled(viewModel.isMcEnabled)
    launch { collectCleanArchTheming(viewModel) }
    launch { collectCleanArchInsightTeamLogos(viewModel) }
    launch { collectCleanArchDynamicComponents(viewModel) }
    launch { collectCleanArchPlayerMarkets(viewModel) }
    launch { collectCleanArchLineups(viewModel) }
    launch { collectCleanArchPlayerDeepLink(viewModel) }
    // launch does not suspend, so this runs without waiting for any collector.
    viewModel.preEventMarketUseCase.init(viewModel.isMcEnabled)
}
