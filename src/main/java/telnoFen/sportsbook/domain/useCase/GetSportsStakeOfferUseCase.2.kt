/*
 * Loads a stake offer's details and its bet progress through two separate bonus API calls and
 * merges them into one offer model. Each call runs on the default dispatcher and emits a single
 * Result, success or failure, instead of throwing.
 */
package telnoFen.sportsbook.domain.useCase

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import telnoFen.sportsbook.domain.mapping.StakeOffersMapper

class GetSportsStakeOfferUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: StakeOffersMapper,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * combine only emits once both flows have emitted, and each emits one value, so this flow
     * emits once. If the details mapper returns null, the emitted value is null and the progress
     * is dropped.
     */
    operator fun invoke(offerId: String) = combine(
        getOfferProgress(offerId),
        getOfferDetails(offerId)
    ) { progress, details ->
        mapper.mapToStakeOfferDetails(details)?.copy(
            currentBetsProgress = mapper.mapToStakeOfferProgress(progress)
        )
    }

    /**
     * A failed call becomes Result.failure, so the error reaches the mapper rather than ending the
     * flow.
     */
    private fun getOfferDetails(offerId: String) = flow {
        when (val offerResult = bonusServiceController.getOffer(offerId)) {
            is ResultState.ErrorState -> emit(Result.failure(offerResult.exception))
            is ResultState.SuccessState -> emit(Result.success(offerResult.data))
        }
    }.flowOn(dispatcherProvider.defaultDispatcher)

    private fun getOfferProgress(offerId: String) = flow {
        when (val progressResult = bonusServiceController.getProgress(offerId)) {
            is ResultState.ErrorState -> emit(Result.failure(progressResult.exception))
            is ResultState.SuccessState -> emit(Result.success(progressResult.data))
        }
    }.flowOn(dispatcherProvider.defaultDispatcher)
}
