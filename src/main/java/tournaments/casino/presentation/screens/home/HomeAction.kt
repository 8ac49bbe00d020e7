/*
 * Declares every user and lifecycle event the home screen can send to its handler as a sealed set,
 * so a when over HomeAction can be exhaustive. Click actions carry the tapped item together with
 * its index.
 */
package tournaments.casino.presentation.screens.home

import common.composables.tabs.TabUiModel
import com.selrinix.mvi.MviState
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel

sealed class HomeAction : MviState {
    data object NavigateBack : HomeAction()
    data object Close : HomeAction()
    data object OnLoginClick : HomeAction()
    data object OnHowToPlayClick : HomeAction()
    data object OnScreenResumed : HomeAction()
    data class ShowBackButton(val backButtonVisible: Boolean) : HomeAction()
    data class OnTabClick(val tab: TabUiModel, val index: Int) : HomeAction()
    data class OnTermsExpandCollapseChanged(val expanded: Boolean) : HomeAction()
    data class OnUpcomingDateFilterClick(
        val date: TournamentUpcomingDateUiModel,
        val index: Int
    ) : HomeAction()
    data class OnTournamentClick(
        val tournament: TournamentUiModel,
        val index: Int
    ) : HomeAction()
    data class OnTournamentParticipateClick(
        val tournament: TournamentUiModel,
        val index: Int
    ) : HomeAction()
    /**
     * Carries no payload, and TryAgainPastTournaments below is a separate object, so the two
     * retries stay distinct.
     */
    data object TryAgain : HomeAction()

    /**
     * Carries no page or offset, so whatever handles it must itself know how many past tournaments
     * are already shown.
     */
    data object OnShowMorePastTournamentsClick : HomeAction()
    data object TryAgainPastTournaments : HomeAction()
}
