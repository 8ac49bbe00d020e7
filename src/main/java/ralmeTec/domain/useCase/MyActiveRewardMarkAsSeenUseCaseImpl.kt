/*
 * Marks a reward as seen by calling the bonus API's cancelOffer and turning its result state into
 * a Result2 that carries no data.
 */
package ralmeTec.domain.useCase

import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi

class MyActiveRewardMarkAsSeenUseCaseImpl(private val bonusServiceController: BonusApi) {

    suspend fun myActiveRewardMarkAsSeen(rewardId: String): Result2<Unit> {
        // The when needs no else branch, because only success and error states are handled here.
        return when (val result = bonusServiceController.cancelOffer(rewardId)) {
            is ResultState.SuccessState -> {
                val data = result.data
                // The call counts as a success only when it returns a body; a success without data
                // becomes a NullDataException failure.
                if (data != null) {
                    Result2.Success(Unit)
                } else {
                    Result2.Failure(NullDataException())
                }
            }
            is ResultState.ErrorState -> {
                Result2.Failure(result.exception)
            }
        }
    }
}
