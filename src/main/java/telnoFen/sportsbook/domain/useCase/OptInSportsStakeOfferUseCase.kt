/*
 * Fetches the user's progress on a sports stake offer from BonusApi and maps it into
 * SportsStakeOfferUserInfo through StakeOfferMapper, exposing the outcome as a Result2 flow.
 */
package telnoFen.sportsbook.domain.useCase

import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import telnoFen.sportsbook.domain.mapping.StakeOfferMapper
import telnoFen.sportsbook.domain.model.SportsStakeOfferUserInfo

/**
 * Marks a Sports Stake offer as opted-in.
 */
class OptInSportsStakeOfferUseCase(
    val bonusServiceController: BonusApi,
    val mapper: StakeOfferMapper,
    val dispatcherProvider: DispatcherProvider,
) {

    /**
     * flowOn runs the request and the mapping on the default dispatcher without changing the
     * collector's context. A success with null data becomes a NullDataException failure instead of
     * emitting nothing.
     */
    operator fun invoke(offerId: String): Flow<Result2<SportsStakeOfferUserInfo>> = flow {
        when (val response = bonusServiceController.getSportsbookProgress(offerId)) {
            is ResultState.SuccessState -> {
                response.data?.let { dto ->
                    emit(Result2.Success(mapper.map(dto = dto)))
                } ?: emit(Result2.Failure(NullDataException()))
            }
            is ResultState.ErrorState -> emit(Result2.Failure(response.exception))
        }
    }.flowOn(dispatcherProvider.defaultDispatcher)
}
