/*
 * Asks the bonus API whether a reward can be cancelled and turns the reply into a CancelStatus. A
 * successful reply maps its `success` flag to CanCancel or CannotCancel, and carries any business
 * error codes in both cases. A missing body gives CannotCancel with no errors, and a failed call
 * gives CannotCancel with GENERIC_ERROR.
 */
package evdeNex.domain.usecasees

import evdeNex.domain.mappers.StackingMapper
import evdeNex.domain.models.BusinessError
import evdeNex.domain.models.CancelStatus
import casino.composables.common.evdeNex.uiModel.BonusReward
import com.selrinix.network.states.ResultState
import common.controllers.bonus.BonusApi

class CanCancelUseCase(
    private val bonusServiceController: BonusApi,
    canCancelResultMapper: StackingMapper
) {
    suspend operator fun invoke(reward: BonusReward): CancelStatus {
        // The journey and campaign ids come from the BonusReward built by
        // GetAvailableBonusesUseCase.
        return when (val response = bonusServiceController.getCanCancel(reward.journeyId, reward.campaignId)) {
           is ResultState.SuccessState -> {
               // A null body falls through to the elvis branch below.
               response.data?.let { responseData ->
                   val errors = responseData.businessErrors?.mapNotNull{ businesErrorResponseData ->
                       businesErrorResponseData?.code?.let { code ->
                           BusinessError.from(code)
                       }
                   }.orEmpty()

                   // A null or false flag both mean the reward cannot be cancelled.
                   if (responseData.success == true) {
                       CancelStatus.CanCancel(errors)
                   }else {
                       CancelStatus.CannotCancel(errors)
                   }
               } ?: CancelStatus.CannotCancel(emptyList())
           }
            is ResultState.ErrorState -> { CancelStatus.CannotCancel(listOf(BusinessError.GENERIC_ERROR)) }
         }
    }
}
