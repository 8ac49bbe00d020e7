/*
 * Handles each result of the opt-out flow by logging an offer-details analytics event labelled as
 * a withdraw success or failure. It then moves the withdraw dialog to step 2 with the matching
 * success or error content. Both branches read the offer from the current state, so that state
 * must be a StakeOfferState whenever a result arrives.
 */
package telnoFen.sportsbook.ui

import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.FlowCollector
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.analytics.fromSportsOffer
import telnoFen.common.analytics.trackEventAction
import telnoFen.common.domain.model.WithdrawDialogState

internal class WithdrawCollector(private val viewModel: StakeOfferViewModel) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        val analyticsEngine = viewModel.analyticsEngine
        when (value) {
            is Result2.Success -> {
                val event = StakeOfferAnalytics.Common
                // Converts the offer held in state into the model attached to the analytics
                // labels.
                val offerModel = (viewModel.getState() as StakeOfferState).data.offer.fromSportsOffer(null)
                event.trackEventAction(StakeOfferAnalytics.EventAction.OFFER_DETAILS)
                event.trackEventLabels(StakeOfferAnalytics.CommonEventLabel.WITHDRAW_SUCCESS, event, offerModel)
                analyticsEngine.onEvent(event)

                viewModel.setWithdrawOption(WithdrawDialogState.WithdrawSuccess.instance, targetStep = 2)
            }
            is Result2.Failure -> {
                val event = StakeOfferAnalytics.Common
                val offerModel = (viewModel.getState() as StakeOfferState).data.offer.fromSportsOffer(null)
                event.trackEventAction(StakeOfferAnalytics.EventAction.OFFER_DETAILS)
                event.trackEventLabels(StakeOfferAnalytics.CommonEventLabel.WITHDRAW_FAILED, event, offerModel)
                analyticsEngine.onEvent(event)

                // Every failure shows the same error content, whatever the error carried.
                viewModel.setWithdrawOption(WithdrawDialogState.WithdrawError.ErrorContent.instance, targetStep = 2)
            }
        }
    }
}
