package telnoFen.sportsbook.domain.useCase

import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OptOutSportsStakeOfferUseCase(
    private val bonusServiceController: BonusApi
) {
    /**
     * Cold flow: the opt-out call (acceptTerms, as the casino opt-out makes it) runs again for every
     * collector, emitting exactly one result.
     */
    operator fun invoke(offerId: String): Flow<Result2<Unit>> = flow {
        when (val result = bonusServiceController.acceptTerms(
            journeyId = offerId
        )) {
            is ResultState.SuccessState -> {
                // A success carrying null data is reported as a NullDataException failure, so
                // callers never see success without a response body.
                result.data?.let {
                    emit(Result2.Success(Unit))
                } ?: emit(Result2.Failure(NullDataException()))
            }

            is ResultState.ErrorState -> {
                emit(Result2.Failure(result.exception))
            }
        }
    }
}
