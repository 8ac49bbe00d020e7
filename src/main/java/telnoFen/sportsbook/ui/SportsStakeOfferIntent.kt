/*
 * Events the stake offer screen sends to its view model: back and dismiss navigation, expanding
 * the terms or bets sections, copying bets, footer and dialog CTA taps, error actions, consuming
 * pending actions and withdrawal.
 */
package telnoFen.sportsbook.ui

import com.selrinix.mvi.MviState
import telnoFen.common.domain.model.StakeOfferErrorErrorActionType

sealed class SportsStakeOfferIntent : MviState {
    data object Dismiss : SportsStakeOfferIntent()

    data class ShowBackButton(val canNavigateUp: Boolean) : SportsStakeOfferIntent()

    data class TermsClicked(val isExpanded: Boolean) : SportsStakeOfferIntent()

    data class BetsClicked(val isExpanded: Boolean) : SportsStakeOfferIntent()

    data object BetsCopyClicked : SportsStakeOfferIntent()

    data object FooterCtaClicked : SportsStakeOfferIntent()

    data object DialogLeadingCtaClicked : SportsStakeOfferIntent()

    /**
     * Carries the action type of the error that the user acted on.
     */
    data class ErrorAction(val type: StakeOfferErrorErrorActionType) : SportsStakeOfferIntent()

    data object NavigateBack : SportsStakeOfferIntent()

    data object ConsumePendingActions : SportsStakeOfferIntent()

    data object DismissDialog : SportsStakeOfferIntent()

    data object WithdrawClicked : SportsStakeOfferIntent()
}
