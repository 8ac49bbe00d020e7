/*
 * Fetches the user's progress on a casino stake offer and exposes it as a cold flow of one Result.
 * Each collection calls submitBonus, maps non-null data through the DTO mapper with the widget
 * flag, and runs on the default dispatcher.
 */
package telnoFen.casino.domain.useCase

import com.selrinix.network.states.ResultState.ErrorState
import com.selrinix.network.states.ResultState.SuccessState
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import telnoFen.casino.domain.mapping.CasinoStakeOfferDtoMapper
import telnoFen.casino.domain.model.CasinoStakeOfferUserInfo

class GetCasinoStakeOfferProgressUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: CasinoStakeOfferDtoMapper,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Emits exactly one value and then completes; exceptions thrown by the call or the mapper are
     * not caught here and reach the collector.
     */
    operator fun invoke(offerId: String, inWidget: Boolean): Flow<Result<CasinoStakeOfferUserInfo?>> {
        return flow {
            // The call runs lazily on every collection, so collecting twice calls submitBonus
            // twice.
            when (val result = bonusServiceController.submitBonus(offerId)) {
                is SuccessState<*> -> {
                    result.data?.let { dto ->
                        emit(Result.Success(
                            value = mapper.toDomainModel(dto, inWidget)
                        ))
                    } ?: run {
                        // A success with null data becomes a failure instead of Success(null),
                        // even though the flow type allows a null value.
                        emit(Result.Failure(NullDataException()))
                    }
                }
                is ErrorState<*> -> emit(Result.Failure(result.exception))
            }
        }.flowOn(dispatcherProvider.defaultDispatcher)
    }
}
