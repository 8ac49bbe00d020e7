/*
 * Renders the mission's bets into the fragment's second compose view whenever the bets flow emits
 * a model with at least one bet.
 */
package gr.valdelor.sportsbook.fragments.missions

import gr.valdelor.sportsbook.models.missions.ui.SbMissionBetsUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class BetsCollector(private val fragment: SbMissionDetailsFragment) : FlowCollector<SbMissionBetsUiModel> {
    override suspend fun emit(value: SbMissionBetsUiModel) {
        val sbMissionBetsUiModel = value
        // An empty bet list leaves the compose view untouched, so whatever it showed before stays
        // on screen.
        if (sbMissionBetsUiModel.bets.isNotEmpty()) {
            // If the binding is null the emission is dropped without any rendering.
            fragment.binding?.secondComposeView?.setContent {
                BetanoTheme {
                    // The title and shadow are always on, and a footer tap navigates to the
                    // my-bets route with a fixed filter query parameter.
                    SbMissionBetsComposable(
                        showTitle = true,
                        bets = sbMissionBetsUiModel.bets,
                        showShadow = true,
                        body = sbMissionBetsUiModel.body,
                        footer = sbMissionBetsUiModel.footer,
                        onFooterClick = {
                            fragment.findNavController().navigateToRoute(RouteResolver(RoutingConstants.MyBets.PATH).addQueryParameter("my_betp_filter_key", "2"))
                        },
                    )
                }
            }
        }
    }
}
