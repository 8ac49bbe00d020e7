/*
 * Handles withdraw results. For each outcome it sends an OFFER_DETAILS analytics event, labelled
 * WITHDRAW_SUCCESS or WITHDRAW_FAILED, then sets the matching withdraw dialog state.
 */
package telnoFen.casino.ui

import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.FlowCollector
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.analytics.fromCasinoOffer
import telnoFen.common.analytics.trackEventAction
import telnoFen.common.domain.model.WithdrawDialogState

class WithdrawCollector<T>(private val viewModel: CasinoStakeOfferViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not a Result2 throws here, before analytics or state are
        // touched.
        val result = value as Result2<*>
        val casinoStakeOfferViewModel = viewModel
        val analyticsEngine = casinoStakeOfferViewModel.analyticsEngine
        if (result is Result2.Success) {
            // The offer for analytics comes from casting state to CasinoState. If the state is
            // another type, the cast throws, so neither the event nor the dialog update happens.
            analyticsEngine.onEvent(
                StakeOfferAnalytics.Common.trackEventAction(
                    StakeOfferAnalytics.EventAction.OFFER_DETAILS,
                    StakeOfferAnalytics.CommonEventLabel.WITHDRAW_SUCCESS,
                    fromCasinoOffer((casinoStakeOfferViewModel.state as CasinoState).data.offer, null)
                )
            )
            // The success dialog state is set only after the analytics event has been sent.
            casinoStakeOfferViewModel.updateWithdrawState(WithdrawDialogState.WithdrawSuccess.instance)
            return
        }
        // Any Result2 other than Success or Failure throws instead of updating the dialog.
        if (result !is Result2.Failure) {
            throw NoWhenBranchMatchedException()
        }
        analyticsEngine.onEvent(
            StakeOfferAnalytics.Common.trackEventAction(
                StakeOfferAnalytics.EventAction.OFFER_DETAILS,
                StakeOfferAnalytics.CommonEventLabel.WITHDRAW_FAILED,
                fromCasinoOffer((casinoStakeOfferViewModel.state as CasinoState).data.offer, null)
            )
        )
        // Every failure, whatever its cause, maps to the same shared error-content dialog state.
        casinoStakeOfferViewModel.updateWithdrawState(WithdrawDialogState.WithdrawError.ErrorContent.instance)
    }
}
