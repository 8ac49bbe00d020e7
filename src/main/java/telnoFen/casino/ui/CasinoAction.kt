/*
 * Lists the actions the casino stake-offer screen can send, as singleton objects or as data
 * classes carrying a value. ErrorAction carries an error action type, and ShowBackButton carries
 * the flag that case 0 of ActionSwitchFunction copies into CasinoState.canNavigateUp.
 */
package telnoFen.casino.ui

import com.selrinix.mvi.MviState
import telnoFen.common.domain.model.StakeOfferErrorErrorActionType

sealed class CasinoAction : MviState {
    data object Dismiss : CasinoAction()
    data object WithdrawClicked : CasinoAction()
    data object FooterCtaClicked : CasinoAction()
    data class TermsClicked(val isExpanded: Boolean) : CasinoAction()
    data object StartPolling : CasinoAction()
    data object StopPolling : CasinoAction()
    data class ErrorAction(val type: StakeOfferErrorErrorActionType) : CasinoAction()
    data object DismissDialog : CasinoAction()
    data object DialogLeadingCtaClicked : CasinoAction()
    data class ShowBackButton(val canNavigateUp: Boolean) : CasinoAction()
    data object ConsumePendingActions : CasinoAction()
    data object NavigateBackInOffersShell : CasinoAction()
}
