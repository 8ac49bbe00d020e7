/*
 * Defines the closed set of intents the loyalty screen can send, covering loading, back
 * navigation, opt-in from either page, play, the pop-up, deep links and timeline scroll and
 * animation flags. Being sealed, it allows exhaustive handling in a when.
 */
package loyalty.ui

import com.selrinix.mvi.MviState
import loyalty.domain.model.LoyaltyPage

sealed class LoyaltyIntent : MviState {
    data object FetchLoyalty : LoyaltyIntent()

    data object GoBack : LoyaltyIntent()
    
    data class GoToCompletedPhaseScreen(val phaseId: Int) : LoyaltyIntent()

    /**
     * Sent by LoyaltyDestinationListener whenever the inner nav destination changes.
     */
    data class OnInnerPageChanged(val page: LoyaltyPage) : LoyaltyIntent()

    data object OnOptInCompletedFromHowToPlay : LoyaltyIntent()

    data object OnOptInCompletedFromTimeline : LoyaltyIntent()

    data class OnOptInToLoyaltyClick(val fromPage: LoyaltyPage) : LoyaltyIntent()

    data object OnPlayClick : LoyaltyIntent()
    
    data object OnPopupDismissed : LoyaltyIntent()
    
    data class OnOpenDeepLinkUrl(val deepLinkUrl: String) : LoyaltyIntent()

    /**
     * NoOpIntent is a plain class, so two instances never compare equal.
     */
    class NoOpIntent : LoyaltyIntent()

    data class SetTimelineAnimationsCompleted(val completed: Boolean) : LoyaltyIntent()

    data class SetTimelineScrolledToTop(val scrolledToTop: Boolean) : LoyaltyIntent()
    
    data object ShowPopup : LoyaltyIntent()
}
