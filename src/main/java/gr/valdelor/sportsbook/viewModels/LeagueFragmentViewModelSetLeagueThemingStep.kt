/*
 * Swaps new theming into the current league state and re-emits it through emitState as a
 * LeagueTeamsLoaded event.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.sealedClasses.LeagueEvent
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

fun LeagueFragmentViewModel.setLeagueThemingStep(
    leagueThemingUiModel: LeagueThemingUiModel
) {
    // When currentLeagueState is null, the copy yields null and the event still emits, carrying
    // null.
    LeagueEvent.LeagueTeamsLoaded(
        currentLeagueState?.copy(
            theming = leagueThemingUiModel
        )
    ).also(this::emitState)
}
