/*
 * Wraps the BonusApi unlockFeature call for a given post URL in a cold Flow that emits one Result:
 * Success(Unit) when the call succeeds, or Failure carrying the error state's exception. The
 * request is sent each time the flow is collected.
 */
package elreLio.domain.usecases

import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MyActiveRewardCashActionUseCaseImpl(
    private val bonusServiceController: BonusApi
) {

    fun myActiveRewardCashAction(postUrl: String): Flow<Result<Unit>> = flow {

        when (val unLockAccountApiResult = bonusServiceController.unlockFeature(postUrl)) {
            is ResultState.SuccessState -> {
                emit(Result.Success(Unit))
            }

            is ResultState.ErrorState -> {
                emit(Result.Failure(unLockAccountApiResult.exception))
            }
        }
    }

}
