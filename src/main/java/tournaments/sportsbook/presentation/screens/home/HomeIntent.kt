/*
 * Lists every user action and lifecycle event the home screen can send: clicks on login,
 * tournaments, tabs, date filters and how-to-play, retries, back and close, screen stop and
 * resume, and terms expansion changes.
 */
package tournaments.sportsbook.presentation.screens.home

import com.selrinix.mvi.MviState
import common.composables.tabs.TabUiModel
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel

sealed class HomeIntent : MviState {
    data object OnLoginClick : HomeIntent()
    /**
     * The index travels with the model, so a handler gets the item's position without searching
     * the list.
     */
    data class OnTournamentClick(val tournament: TournamentUiModel, val index: Int) : HomeIntent()
    data class OnTournamentParticipateClick(val tournament: TournamentUiModel, val index: Int) :
        HomeIntent()

    data object Close : HomeIntent()
    data object NavigateBack : HomeIntent()
    data class ShowBackButton(val backButtonVisible: Boolean) : HomeIntent()
    data object TryAgain : HomeIntent()
    data object OnScreenStopped : HomeIntent()
    data object OnScreenResumed : HomeIntent()
    /**
     * Carries the new expanded value rather than a toggle, so receiving the same intent twice
     * gives the same result.
     */
    data class OnTermsExpandCollapseChanged(val expanded: Boolean): HomeIntent()

    data object OnHowToPlayClick : HomeIntent()

    data class OnTabClick(val tab: TabUiModel, val index: Int) : HomeIntent()
    data class OnUpcomingDateFilterClick(val date: TournamentUpcomingDateUiModel, val index: Int) :
        HomeIntent()

    data object OnShowMorePastTournamentsClick : HomeIntent()
    data object TryAgainPastTournaments : HomeIntent()
}
