/*
 * Cancels a bonus through the bonus API and maps the reply to a single CancelBonusResult emitted
 * from a cold flow.
 */
package evdeNex.domain.usecasees

import casino.composables.common.evdeNex.uiModel.BonusReward
import com.selrinix.network.states.ResultState
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelBonusUseCase(private val bonusServiceController: BonusApi) {

    operator fun invoke(
        bonusReward: BonusReward
    ): Flow<CancelBonusResult> = flow {
        // The API call runs each time the flow is collected, not when invoke is called.
        when (val result = bonusServiceController.cancelAvailableBonus(
            bonusReward.journeyId,
            bonusReward.campaignId)
        ) {
            is ResultState.SuccessState -> {
                // Null data or a null canceled flag counts as failure.
                if (result.data?.canceled == true) {
                    emit(CancelBonusResult.Success)
                } else {
                    // Passes on only the first error, or null if there is none.
                    emit(CancelBonusResult.Error(result.data?.errors?.firstOrNull()))
                }
            }
            is ResultState.ErrorState -> {
                emit(CancelBonusResult.Error(null))
            }
        }
    }
}
