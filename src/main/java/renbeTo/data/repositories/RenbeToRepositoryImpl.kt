/*
 * Fetches one offer by id from the bonus service, maps the response payload to a domain model and
 * converts failures into bonus domain errors.
 */
package renbeTo.data.repositories

import renbeTo.data.mappers.RenbeToMapper
import renbeTo.data.model.RenbeToDto
import com.selrinix.network.utils.mapSuspend
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.RewardsAndCommsBaseModel
import common.models.rewards.domain.error.mapToBonusDomainError
import common.network.rewards.BonusService
import kotlinx.coroutines.withContext

class RenbeToRepositoryImpl(
    private val bonusService: BonusService,
    private val mapper: RenbeToMapper,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The fetch and the mapping both run inside the I/O dispatcher context, so the caller's thread
     * is never blocked by them.
     */
    suspend fun getRenbeToOffer(offerId: String) = withContext(dispatcherProvider.ioDispatcher) {
        bonusService.fetchRenbeToOffer(offerId).mapSuspend {
            mapper.map((it.data as RewardsAndCommsBaseModel<RenbeToDto>).payload)
        }.mapToBonusDomainError()
    }
}
