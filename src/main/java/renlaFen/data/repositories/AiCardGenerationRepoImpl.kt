package renlaFen.data.repositories

import renlaFen.data.mappers.AiCardMapper
import renlaFen.data.models.AiCardFinalizeRequest
import renlaFen.data.models.AiCardRequest
import renlaFen.data.service.RenlaFenService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call returns a Result instead of throwing, so callers must check for failure. runCatching
 * also captures the coroutine cancellation exception.
 */
class AiCardGenerationRepoImpl internal constructor(
    private val service: RenlaFenService,
    private val mapper: AiCardMapper
) {
    /**
     * Runs on the IO dispatcher, so callers may invoke this from the main thread.
     */
    suspend fun generateCard(id: String) = withContext(Dispatchers.IO) {
        runCatching {
            // mapCard is an extension declared inside the mapper, so it can only be called within
            // this scope.
            with(mapper) {
                service.generateCard(AiCardRequest(id)).mapCard()
            }
        }
    }

    suspend fun regenerateImage(imageId: Long, betId: String) = withContext(Dispatchers.IO) {
        runCatching {
            with(mapper) {
                service.regenerateImage(imageId, AiCardRequest(betId)).mapCard()
            }
        }
    }

    suspend fun getStatus(betId: String) = withContext(Dispatchers.IO) {
        runCatching {
            with(mapper) {
                service.getStatus(betId).mapCard()
            }
        }
    }

    /**
     * The bet id is passed separately from the request body, which carries only the chosen image
     * and the hide flag.
     */
    suspend fun finalize(selectedImageId: Long, betId: String, hideAmounts: Boolean) = withContext(Dispatchers.IO) {
        runCatching {
            with(mapper) {
                service.finalize(betId, AiCardFinalizeRequest(selectedImageId, hideAmounts)).mapCard()
            }
        }
    }

    suspend fun generateImage(id: String) = withContext(Dispatchers.IO) {
        runCatching {
            with(mapper) {
                service.generateImage(AiCardRequest(id)).mapCard()
            }
        }
    }
}
