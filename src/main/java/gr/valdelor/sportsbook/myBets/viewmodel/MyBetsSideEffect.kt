/*
 * Models the one-shot actions the My Bets view model asks its screen to perform: navigation,
 * dialogs and modals, a toast, scrolling to the top and releasing a stream. The class is sealed,
 * so a Kotlin `when` over these cases can be exhaustive, and adding a case forces every such
 * `when` to handle it. Cases without a payload are data objects, and cases with a payload are data
 * classes.
 */
package gr.valdelor.sportsbook.myBets.viewmodel

import common.models.StatsUiModel

import com.selrinix.mvi.MviIntent

import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.models.options.CashoutOptions
import gr.valdelor.sportsbook.myBets.models.BetUiModel

sealed class MyBetsSideEffect : MviIntent {
    data object NavigateToLogin : MyBetsSideEffect()

    data class RedirectToWebview(val url: String) : MyBetsSideEffect()
    data class RedirectToCreditCashoutInfo(val articleUrl: String?) : MyBetsSideEffect()

    /**
     * The bet arrives already serialized as a possibly null String, with its settled flag and tab
     * id passed as plain values alongside it.
     */
    data class RedirectToShareBet(
        val serializedBet: String?,
        val isFullySettled: Boolean,
        val tabId: Int
    ) : MyBetsSideEffect()

    data class RedirectToEvent(val eventFragmentIntent: EventFragmentIntent?) : MyBetsSideEffect()

    data class ShowRenlaFenModal(val betId: String) : MyBetsSideEffect()

    data class ShowRebetDialog(val bet: BetUiModel) : MyBetsSideEffect()

    /**
     * Unlike ShowRenlaFenModal, hiding carries no bet id.
     */
    data object HideRenlaFenModal : MyBetsSideEffect()

    data class RedirectToRenlaFen(val renlaFenRoute: String) : MyBetsSideEffect()

    data object ScrollToTop : MyBetsSideEffect()

    data object StreamRelease : MyBetsSideEffect()

    data class RedirectToMyAccountRoute(val route: String) : MyBetsSideEffect()

    /**
     * The options may be null, so a receiver must handle a cashout with no options.
     */
    data class DoCashout(val cashoutOptions: CashoutOptions?) : MyBetsSideEffect()

    data class ShowErrorDialog(val errorMessage: String?) : MyBetsSideEffect()

    data class ShowBookCodeBottomSheet(
        val betId: String,
        val containsMegaOdds: Boolean
    ) : MyBetsSideEffect()

    data class ShowAddSavedBetDialog(val betId: String) : MyBetsSideEffect()

    data class ShowLoadBookCodeDialog(val bookCode: String) : MyBetsSideEffect()

    data class RedirectToScoreStats(val stats: StatsUiModel) : MyBetsSideEffect()

    data class NavigateToWebViewArticle(val articleId: String) : MyBetsSideEffect()

    data class ShowToast(val message: String?) : MyBetsSideEffect()
}
