package gr.valdelor.sportsbook.myBets.viewmodel

import common.views.video.replays.ReplayItemUiModel
import gr.valdelor.sportsbook.enums.BetTabType
import gr.valdelor.sportsbook.myBets.models.AnalyticsTextItem
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding

/**
 * User actions of the my bets screen, handled by the bets view model.
 */
sealed class BetsAction {
    /** An action on the player's own account: the view model sends a logged-out player to login instead. */
    open val requiresLogin: Boolean get() = false

    data class SelectTab(val tab: BetTabType, val isFromUser: Boolean) : BetsAction()

    data class TogglePushNotifications(val betId: String, val betType: String) : BetsAction() {
        override val requiresLogin: Boolean get() = true
    }

    data class ToggleFavorite(val betId: String, val betType: String) : BetsAction()

    data object Refresh : BetsAction()

    data class OpenEvent(val legItem: BetLegItem) : BetsAction()

    data class RequestCashout(val cashoutRequest: BetUiModel) : BetsAction() {
        override val requiresLogin: Boolean get() = true
    }

    data object DismissCashoutConfirmation : BetsAction()

    data object ShowCashoutOptions : BetsAction()

    data class ShareBet(val bet: BetUiModel) : BetsAction()

    data class OpenRenlaFen(val bet: BetUiModel) : BetsAction()

    data object OpenBookingCodeInfo : BetsAction()

    data object ShareBookingCode : BetsAction()

    data class Rebet(val bet: BetUiModel) : BetsAction()

    /** merge keeps the selections already in the betslip instead of replacing them. */
    data class ConfirmRebet(val bet: BetUiModel, val merge: Boolean) : BetsAction()

    data class OpenStats(val eventId: String, val eventName: String, val startTime: Long) : BetsAction()

    data object OpenBetHistory : BetsAction()

    /** filter is an OpenBetFilter or a SettledBetFilter, by the tab it was shown on. */
    data class FilterSelected(val filter: AnalyticsTextItem) : BetsAction()

    data object CreditCashoutArticleClicked : BetsAction()

    data class ToggleCollapse(val bet: BetUiModel) : BetsAction()

    data class TogglePitch(val betKey: String, val eventId: String, val sportId: String, val betType: String) : BetsAction()

    data object ClosePitch : BetsAction()

    data class ToggleStream(val betKey: String, val legItem: BetLegItem, val betType: String) : BetsAction()

    data object StreamError : BetsAction()

    data object OpenFullscreenStream : BetsAction()

    data class ReplaySelected(val replay: ReplayItemUiModel?, val position: Int) : BetsAction()

    data class ReplayProgressChanged(val replayId: String, val progress: Float) : BetsAction()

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

    data class BetsRendered(val bets: List<BetUiModel>) : BetsAction()

    data class AddSavedBetToBetslip(val betId: String, val betType: String) : BetsAction() {
        override val requiresLogin: Boolean get() = true
    }

    data class ConfirmAddSavedBet(val betId: String, val isSavedBet: Boolean) : BetsAction()

    data class DeleteSavedBet(val betId: String) : BetsAction() {
        override val requiresLogin: Boolean get() = true
    }

    data object MarketTutorialsShown : BetsAction()

    data object MarketTutorialsReadMore : BetsAction()

    data class VisibleBetsChanged(val betIds: List<String>) : BetsAction()
}
