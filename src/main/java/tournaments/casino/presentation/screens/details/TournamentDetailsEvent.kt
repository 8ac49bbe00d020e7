/*
 * Lists the inputs the tournament details screen handles: clicks on participate, prizes, tabs,
 * retry and login buttons, closing the prizes modal, the terms toggle, back and close navigation,
 * and back button visibility.
 */
package tournaments.casino.presentation.screens.details

import com.selrinix.mvi.MviState
import common.composables.tabs.TabUiModel

sealed class TournamentDetailsEvent : MviState {
    data object OnParticipateClick : TournamentDetailsEvent()
    data object OnPrizesClick : TournamentDetailsEvent()
    data object DismissAllPrizesModal : TournamentDetailsEvent()
    /**
     * Carries both the tapped tab model and its position in the tab row.
     */
    data class OnTabClick(val tab: TabUiModel, val index: Int) : TournamentDetailsEvent()
    data object OnLeaderboardTryAgainClick : TournamentDetailsEvent()
    /**
     * Carries the new expanded value rather than asking for a toggle.
     */
    data class OnTermsExpandCollapseChanged(val expanded: Boolean) : TournamentDetailsEvent()
    data object OnTryAgainErrorClick : TournamentDetailsEvent()
    data object OnLoginClick : TournamentDetailsEvent()
    data object NavigateBack : TournamentDetailsEvent()
    data object Close : TournamentDetailsEvent()
    /**
     * Sets whether the back button is shown; it does not report a click.
     */
    data class ShowBackButton(val backButtonVisible: Boolean) : TournamentDetailsEvent()
}
