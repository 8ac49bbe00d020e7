/*
 * Emits one Result carrying a casino offer's details into an existing flow collector, turning null
 * success data into NullDataException and an error state into a Failure with its exception.
 */
package telnoFen.casino.domain.useCase

import com.selrinix.network.states.ResultState.ErrorState
import com.selrinix.network.states.ResultState.SuccessState
import com.selrinix.utils.Result
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.FlowCollector
import telnoFen.casino.data.model.CasinoStakeOfferDto

/**
 * As a suspend extension on FlowCollector, it must run inside a flow builder or collector scope
 * and emits once per call.
 */
private suspend inline fun FlowCollector<Result<CasinoStakeOfferDto?>>.emitOfferDetails(
    bonusServiceController: BonusApi,
    offerId: String,
) {
    when (val result = bonusServiceController.getTelnoFenCasinoItem(offerId)) {
        is SuccessState -> {
            val offerResult = result.data?.let {
                Result.Success(value = it)
            } ?: Result.Failure(NullDataException())
            emit(offerResult)
        }

        is ErrorState -> emit(Result.Failure(result.exception))
    }
}
