/*
 * Renders one page of the tournaments home screen. The page index picks one of two shared
 * tournament components, and this function passes each one parts of HomeState. Every callback from
 * those components becomes a HomeAction sent through sendEvent, except onHowToPlayClick, which is
 * passed straight through. Both pages read the same termsText and shouldExpandTermsByDefault
 * fields and report terms toggles with the same action, so the terms panel behaves the same on
 * either page.
 */
package tournaments.casino.presentation.screens.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tournaments.shared.presentation.components.PastTournamentsTabContent
import tournaments.shared.presentation.components.TournamentsSections

// Content of a single page of the home screen: 0 is all tournaments, 1 is past tournaments
@Composable
fun HomeScreenContent(
    page: Int,
    state: HomeState,
    sendEvent: (HomeAction) -> Unit,
    onHowToPlayClick: () -> Unit,
) {
    // Any page index other than 0 or 1 falls into the empty else branch and draws nothing, so
    // adding a tab needs a new branch here.
    when (page) {
        // Each tap's index comes from the component and is put into the action unchanged.
        0 -> TournamentsSections(
            activeTournaments = state.activeTournaments,
            upcomingTournamentBy = state.upcomingTournaments,
            onTournamentTap = { item, index ->
                sendEvent(HomeAction.OnTournamentClick(item, index))
            },
            onParticipateTap = { tournament, index ->
                sendEvent(HomeAction.OnTournamentParticipateClick(tournament, index))
            },
            termsText = state.termsText,
            shouldExpandTermsByDefault = state.shouldExpandTermsByDefault,
            onHowToPlayClick = onHowToPlayClick,
            onUpcomingDateFilterTap = { date, index ->
                sendEvent(HomeAction.OnUpcomingDateFilterClick(date, index))
            },
            onTermsExpandCollapseChanged = { isExpanded ->
                sendEvent(HomeAction.OnTermsExpandCollapseChanged(isExpanded))
            },
            modifier = Modifier.fillMaxSize()
        )

        // Tournament taps here reuse OnTournamentClick, so the action alone does not say which
        // page the tap came from.
        1 -> PastTournamentsTabContent(
            state = state.pastTournamentsTabState,
            termsText = state.termsText,
            shouldExpandTermsByDefault = state.shouldExpandTermsByDefault,
            onTournamentTap = { tournament, index ->
                sendEvent(HomeAction.OnTournamentClick(tournament, index))
            },
            onHowToPlayClick = onHowToPlayClick,
            onShowMoreClick = { sendEvent(HomeAction.OnShowMorePastTournamentsClick) },
            onTryAgainClick = { sendEvent(HomeAction.TryAgainPastTournaments) },
            onTermsExpandCollapseChanged = { isExpanded ->
                sendEvent(HomeAction.OnTermsExpandCollapseChanged(isExpanded))
            },
            modifier = Modifier.fillMaxSize()
        )

        else -> {}
    }
}
