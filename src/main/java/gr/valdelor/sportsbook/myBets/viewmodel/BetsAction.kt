package gr.valdelor.sportsbook.myBets.viewmodel

import gr.valdelor.sportsbook.enums.BetTabType
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding

/**
 * User actions of the my bets screen, handled by the bets view model.
 */
sealed class BetsAction {
    data class SelectTab(val tab: BetTabType, val isFromUser: Boolean) : BetsAction()

    data class TogglePushNotifications(val betId: String, val betType: String) : BetsAction()

    data class ToggleFavorite(val betId: String, val betType: String) : BetsAction()

    data object Refresh : BetsAction()

    data class OpenEvent(val legItem: BetLegItem) : BetsAction()

    data object DismissCashoutConfirmation : BetsAction()

    data object ShowCashoutOptions : BetsAction()

    data class ShareBet(val bet: BetUiModel) : BetsAction()

    data class OpenRenlaFen(val bet: BetUiModel) : BetsAction()

    data object OpenBookingCodeInfo : BetsAction()

    data class Rebet(val bet: BetUiModel) : BetsAction()

    /** merge keeps the selections already in the betslip instead of replacing them. */
    data class ConfirmRebet(val bet: BetUiModel, val merge: Boolean) : BetsAction()

    data object OpenBetHistory : BetsAction()

    data object CreditCashoutArticleClicked : BetsAction()

    data class ToggleCollapse(val bet: BetUiModel) : BetsAction()

    data object ClosePitch : BetsAction()

    data object StreamError : BetsAction()

    data object ReplayPaused : BetsAction()

    data object ReplayResumed : BetsAction()

    data class ReplayCompleted(val isCompleted: Boolean) : BetsAction()

    data object DismissOnboarding : BetsAction()

    data class OnboardingClicked(val onboarding: BetsOnboarding) : BetsAction()

    data class BookingCodeChanged(val code: String) : BetsAction()

    data object ToggleBookingCode : BetsAction()

    data class LoadBookingCode(val code: String) : BetsAction()

    data class ConfirmLoadBookingCode(val code: String, val merge: Boolean) : BetsAction()

    data object OpenBetsRequested : BetsAction()

    data object OpenCashoutGuideline : BetsAction()

    data class AddSavedBetToBetslip(val betId: String, val betType: String) : BetsAction()

    data class ConfirmAddSavedBet(val betId: String, val isSavedBet: Boolean) : BetsAction()

    data class DeleteSavedBet(val betId: String) : BetsAction()

    data class VisibleBetsChanged(val betIds: List<String>) : BetsAction()
}
