/*
 * Sends the terms-acceptance request for an offer and reports the outcome as a one-shot flow of
 * Result<Unit>. With no flowOn, the request runs in the collector's coroutine context.
 */
package telnoFen.casino.domain.useCase

import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OptOutCasinoStakeOfferUseCase(
    private val bonusServiceController: BonusApi
) {

    operator fun invoke(offerId: String): Flow<Result<Unit>> {
        return flow {
            val casinoDetails = bonusServiceController.acceptTerms(offerId)
            when (casinoDetails) {
                is ResultState.SuccessState -> {
                    // The response data is only checked for null and then discarded. Null yields a
                    // NullDataException failure and ends the flow before the Success emission.
                    casinoDetails.data ?: run {
                        emit(Result.Failure(NullDataException()))
                        return@flow
                    }
                    emit(Result.Success(Unit))
                }

                is ResultState.ErrorState -> emit(Result.Failure(casinoDetails.exception))
            }
        }
    }
}
