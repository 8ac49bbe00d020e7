/*
 * Turns a URL into a navigation effect and queues a follow-up progress fetch for each navigation.
 */
package calendar.v3.presentation.screens

import arch.navigation_actions.NavigationAction

internal suspend fun CalendarViewModel.navigate(url: String) {
    val actionResolved = pherminaActionResolver.getPherminaActionFromUrl(url)
    // Unresolvable URLs produce no effect and queue nothing.
    if (actionResolved is NavigationAction.NoAction) return

    val isCasinoTournament = actionResolved is NavigationAction.CasinoTournaments

    val navEffect = if (isCasinoTournament) {
        // Tournament actions navigate by league id; every other action navigates to the raw URL.
        CalendarEffect.NavigateToTournament(actionResolved.leagueId)
    } else {
        CalendarEffect.Navigate(url)
    }

    // Queued before the effect is emitted.
    pendingProgressActions.add(CalendarViewModel.ProgressAction.FetchProgressAfterOffer)
    setEffect { navEffect }
}
