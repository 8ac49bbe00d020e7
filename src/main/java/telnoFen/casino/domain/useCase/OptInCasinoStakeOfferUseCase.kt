/*
 * Fetches the user's progress on a casino stake offer and emits it once as a Result, running the
 * work on the default dispatcher. A successful response with data is mapped to user info by the
 * DTO mapper using the widget flag. A success without data, or an error state, becomes a Failure.
 */
package telnoFen.casino.domain.useCase

import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import telnoFen.casino.domain.mapping.CasinoStakeOfferDtoMapper
import telnoFen.casino.domain.model.CasinoStakeOfferUserInfo
import telnoFen.casino.data.model.CasinoStakeOfferProgressDto

class OptInCasinoStakeOfferUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: CasinoStakeOfferDtoMapper,
    private val dispatcherProvider: DispatcherProvider
) {

    operator fun invoke(offerId: String, inWidget: Boolean): Flow<Result<CasinoStakeOfferUserInfo>> {
        return flow {
            val casinoDetails = bonusServiceController.getCasinoTelnoFenProgress(offerId)
            when (casinoDetails) {
                is ResultState.SuccessState -> {
                    // A null payload emits a NullDataException failure and returns from the flow
                    // builder, so no Success is emitted after it.
                    val result: CasinoStakeOfferProgressDto = casinoDetails.data ?: run {
                        emit(Result.Failure(NullDataException()))
                        return@flow
                    }

                    emit(Result.Success(mapper.toDomainModel(result, inWidget)))
                }

                is ResultState.ErrorState -> emit(Result.Failure(casinoDetails.exception))
            }
        }.flowOn(dispatcherProvider.defaultDispatcher)
    }
}
