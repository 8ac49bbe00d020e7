/*
 * Emits one Result carrying the raw progress DTO from submitBonus into a flow collector, leaving
 * mapping to the caller; null success data becomes a NullDataException failure.
 */
package telnoFen.casino.domain.useCase

import com.selrinix.network.states.ResultState.ErrorState
import com.selrinix.network.states.ResultState.SuccessState
import com.selrinix.utils.Result
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.FlowCollector
import telnoFen.casino.data.model.CasinoStakeOfferProgressDto

private suspend inline fun FlowCollector<Result<CasinoStakeOfferProgressDto?>>.emitOfferProgress(
    bonusServiceController: BonusApi,
    offerId: String,
) {
    // No dispatcher is applied here, so the caller's flow context decides where submitBonus runs.
    when (val result = bonusServiceController.submitBonus(offerId)) {
        is SuccessState -> emit(
            result.data?.let {
                Result.Success(value = it)
            } ?: Result.Failure(NullDataException())
        )

        is ErrorState -> emit(Result.Failure(result.exception))
    }
}
