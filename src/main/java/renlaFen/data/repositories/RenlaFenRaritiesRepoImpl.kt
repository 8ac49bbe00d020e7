/*
 * Fetches the card rarities from the service on the IO dispatcher and turns them into domain
 * models through the mapper.
 */
package renlaFen.data.repositories

import renlaFen.data.mappers.RarityMapper
import renlaFen.domain.models.AiCardRarity
import renlaFen.data.service.RenlaFenService
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

class RenlaFenRaritiesRepoImpl(
    private val mapper: RarityMapper,
    private val service: RenlaFenService,
    private val dispatcherProvider: DispatcherProvider
) : RenlaFenRaritiesRepo {
    override suspend fun getRarities(
    ): Result<List<AiCardRarity>> = withContext(dispatcherProvider.ioDispatcher) {
        // runCatching turns any exception from the service call or from the mapping into a failed
        // Result, so nothing is thrown to the caller.
        runCatching {
            mapper.mapRarities(service.getRarities())
        }
    }
}
