/*
 * Handles the claim-cash footer button. It records the CTA click and marks claiming as started,
 * then collects the cash-action flow. Success moves to the claimed state, while failure restores
 * the details and emits the error event.
 */
package elreLio.presentation.viewmodel

import com.selrinix.utils.Result
import common.models.rewards.domain.offer.OfferActionModel
import elreLio.presentation.analytics.ElreLioDetailsAnalyticsCtaActionEnum
import elreLio.presentation.uiModels.ActiveRewardUiModel

private suspend fun ElreLioDetailsViewModel.handleFooterButtonClick(action: OfferActionModel.Participate?) {
    // A null action means there is nothing to claim, so no tracking or state change happens.
    action ?: return
    trackCtaClick(ElreLioDetailsAnalyticsCtaActionEnum.CLAIM_NOW.value)
    updateState { onCashClaimingStarted() }
    myActiveRewardCashActionUseCase.myActiveRewardCashAction(action.postUrl)
        .collect {
            // Read on each emission, expecting the state to still hold cash details.
            val currentDetails = state.data as ActiveRewardUiModel.CashDetailsUiModel
            when (it) {
                is Result.Success -> updateState { onCashClaimingSuccess(currentDetails) }
                is Result.Failure -> {
                    updateState { onRewardLoadingFinished(currentDetails) }
                    sendEvent { ElreLioDetailsEvent.ShowCashClaimError }
                }
            }
        }
}
