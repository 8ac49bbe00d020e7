/*
 * Turns a bonus cancellation into a cold Flow of CancelBonusResult values. Nothing runs until the
 * flow is collected. The reward's type selects a call on BonusApi: free-round rewards go to
 * cancelFreeSpin and bonus-fund rewards go to cancelBonusCode. Each response from that call is
 * mapped to Success or Error and re-emitted in order.
 */
package evdeNex.domain.usecasees

import casino.composables.common.evdeNex.uiModel.BonusReward
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelBonusUseCase(private val bonusServiceController: BonusApi) {
    operator fun invoke(bonusReward: BonusReward): Flow<CancelBonusResult> =
        flow {
            when (bonusReward.type) {
                BonusType.FREEROUND -> {
                    // Each response is emitted as it arrives, so the output has one item per
                    // response from the API flow.
                    bonusServiceController.cancelFreeSpin(bonusReward.id).collect { response ->
                        emit(
                            when (response) {
                                is Success -> CancelBonusResult.Success
                                is Error -> CancelBonusResult.Error(response.message)
                            },
                        )
                    }
                }
                BonusType.BONUSFUND -> {
                    bonusServiceController.cancelBonusCode(bonusReward.id).collect { response ->
                        emit(
                            when (response) {
                                is Success -> CancelBonusResult.Success
                                is Error -> CancelBonusResult.Error(response.message)
                            },
                        )
                    }
                }
                // Nothing is emitted here, so collectors see the flow complete without any result.
                BonusType.CASHBACK -> {
                    // Cannot be cancelled
                }
            }
        }
}
