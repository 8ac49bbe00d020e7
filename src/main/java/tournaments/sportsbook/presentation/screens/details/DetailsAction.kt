/*
 * Defines every user and lifecycle event the tournament details screen can send. Events without
 * data are singleton objects, and those with data are data classes. The header sends Close from
 * its close icon and NavigateBack from its notification slot.
 */
package tournaments.sportsbook.presentation.screens.details

import com.selrinix.mvi.MviState
import common.composables.tabs.TabUiModel
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel

/**
 * Because the class is sealed, a when over these actions can be exhaustive, so a new subtype must
 * be handled wherever such a when exists.
 */
sealed class DetailsAction : MviState {
    data object Close : DetailsAction()
    data object OnScreenResumed : DetailsAction()
    data object OnScreenStopped : DetailsAction()
    data object NavigateBack : DetailsAction()
    data object NavigateToLogin : DetailsAction()
    data object OnTryAgainErrorClick : DetailsAction()
    data object OnLeaderboardTryAgainClick : DetailsAction()
    data class ShowBackButton(val backButtonVisible: Boolean) : DetailsAction()
    /**
     * In the default tab row, index 0 is the details tab and index 1 is the leaderboard tab.
     */
    data class OnTabClick(val tab: TabUiModel, val index: Int) : DetailsAction()
    data object OnParticipateClick : DetailsAction()
    data class OnSbEventClick(val url: String) : DetailsAction()
    data object OnPrizesClick : DetailsAction()
    data class OnTermsExpandCollapseChanged(val expanded: Boolean) : DetailsAction()
    data object DismissNotOptedRedirectionPopup : DetailsAction()
    data object ParticipateFromNotOptedRedirectionPopup : DetailsAction()
    data object DismissAllPrizesModal : DetailsAction()
    /**
     * Carries the example's model together with the new flag, so the receiver can tell which
     * example changed.
     */
    data class OnExampleExpandCollapseChanged(val expanded: Boolean, val example: SbTournamentExampleUiModel) :
        DetailsAction()
}
