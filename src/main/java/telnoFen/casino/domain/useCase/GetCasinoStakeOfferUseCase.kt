/*
 * Builds a flow that fetches a casino stake offer's details and its progress from the bonus API.
 * Each request runs in its own single-value flow on the default dispatcher, and the two flows are
 * merged into one stream of Unit values.
 */
package telnoFen.casino.domain.useCase

import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import telnoFen.casino.domain.mapping.CasinoStakeOfferMapper

class GetCasinoStakeOfferUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: CasinoStakeOfferMapper,
    private val dispatcherProvider: DispatcherProvider
) {

    operator fun invoke(offerId: String, inWidget: Boolean): Flow<Unit> {
        val offerDetails = getOfferDetails(offerId)
            .flowOn(dispatcherProvider.defaultDispatcher)

        val offerProgress = getOfferProgress(offerId)
            .flowOn(dispatcherProvider.defaultDispatcher)

        // combine emits only once both flows have each produced a value, so one emission follows
        // the two calls. The lambda yields Unit, so collectors learn only that both requests
        // completed, and an exception in either flow fails the combined flow.
        return combine(
            flow = offerProgress,
            flow2 = offerDetails
        ) {
            progress,
            details
            ->
        }
    }

    private fun getOfferDetails(offerId: String) = flow {
        emit(bonusServiceController.getCasinoStakeOfferDetails(offerId))
    }

    private fun getOfferProgress(offerId: String) = flow {
        emit(bonusServiceController.getCasinoTelnoFenProgress(offerId))
    }
}
