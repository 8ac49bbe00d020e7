/*
 * Runs each AI card call against the remote service on the IO dispatcher, maps the response with
 * mapCard in the mapper's scope, and returns a Result. The methods share only the injected service
 * and mapper and need no call order.
 */
package renlaFen.data.repositories

import renlaFen.data.mappers.AiCardMapper
import renlaFen.data.models.AiCardFinalizeRequest
import renlaFen.data.models.AiCardRequest
import renlaFen.data.service.RenlaFenService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The internal constructor lets only code in the same module build this repository.
 */
class AiCardGenerationRepoImpl internal constructor(
    private val service: RenlaFenService,
    private val mapper: AiCardMapper
) {
    suspend fun generateCard(id: String) = withContext(Dispatchers.IO) {
        // Exceptions from either the service call or the mapping become a failed Result rather
        // than propagating to the caller.
        runCatching {
            with(mapper) {
                mapCard(service.generateCard(AiCardRequest(id)))
            }
        }
    }

    suspend fun regenerateImage(imageId: Long, betId: String) = withContext(Dispatchers.IO) {
        runCatching {
            with(mapper) {
                mapCard(service.regenerateImage(imageId, AiCardRequest(betId)))
            }
        }
    }

    suspend fun getStatus(betId: String) = withContext(Dispatchers.IO) {
        runCatching {
            with(mapper) {
                mapCard(service.getStatus(betId))
            }
        }
    }

    /**
     * The service takes the bet id first, while the chosen image id and hideAmounts travel
     * together in one request object.
     */
    suspend fun finalize(selectedImageId: Long, betId: String, hideAmounts: Boolean) = withContext(Dispatchers.IO) {
        runCatching {
            with(mapper) {
                mapCard(service.finalize(betId, AiCardFinalizeRequest(selectedImageId, hideAmounts)))
            }
        }
    }

    suspend fun generateImage(id: String) = withContext(Dispatchers.IO) {
        runCatching {
            with(mapper) {
                mapCard(service.generateImage(AiCardRequest(id)))
            }
        }
    }
}
