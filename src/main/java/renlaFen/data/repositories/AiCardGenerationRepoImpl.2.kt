/*
 * Implements the AI card generation repository. It moves each of its five operations onto the IO
 * dispatcher with withContext and passes the work to a matching request helper. The caller
 * suspends until that helper's Result is returned.
 */
package renlaFen.data.repositories

import renlaFen.data.mappers.AiCardMapper
import renlaFen.data.service.RenlaFenService
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

class AiCardGenerationRepoImpl(
    private val mapper: AiCardMapper,
    private val service: RenlaFenService,
    private val dispatcherProvider: DispatcherProvider
) : AiCardGenerationRepo {

    override suspend fun generateCard(
        cardId: String
    ): Result<AiCard> = withContext(dispatcherProvider.ioDispatcher) {
        generateCardRequest(cardId)
    }

    override suspend fun regenerateImage(
        rarityId: Long,
        cardId: String
    ): Result<String> = withContext(dispatcherProvider.ioDispatcher) {
        regenerateRequest(rarityId, cardId)
    }

    override suspend fun generateImage(
        cardId: String
    ): Result<String> = withContext(dispatcherProvider.ioDispatcher) {
        generateImageRequest(cardId)
    }

    override suspend fun finalize(
        rarityId: Long,
        cardId: String,
        isLegendary: Boolean
    ): Result<String> = withContext(dispatcherProvider.ioDispatcher) {
        // The helper gets cardId first and rarityId second. This is the reverse of this method's
        // own parameter order, so keep the helper's order if the arguments change.
        finalizeRequest(cardId, rarityId, isLegendary)
    }

    override suspend fun getStatus(
        cardId: String
    ): Result<String> = withContext(dispatcherProvider.ioDispatcher) {
        getStatusRequest(cardId = cardId)
    }
}
