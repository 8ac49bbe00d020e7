package arena.data.repository

import arena.domain.model.ArenaUnauthorizedException
import com.selrinix.network.utils.StatusCode
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Path: safeCatch
 *
 * ### Description:
 * Wrap a suspending API call, translating exceptions into a Result:
 * - 401 -> [ArenaUnauthorizedException]
 * - other [HttpException] -> failure(e)
 * - non-HTTP exceptions -> failure(e)
 *
 */
suspend fun <T> safeCatch(block: suspend () -> Result<T>): Result<T> = try {
    // Any failure the block returns as a Result passes through unchanged; only thrown exceptions
    // are translated.
    block()
} catch (cancel: CancellationException) {
    // Rethrow to preserve cancellation semantics (coroutines rely on it)
    throw cancel
} catch (e: HttpException) {
    // A 401 is wrapped so callers can spot an authorization failure by type; every other HTTP
    // status is returned as the original exception.
    val mapped = if (e.code() == StatusCode.Unauthorized.code) {
        ArenaUnauthorizedException(e)
    } else {
        e
    }
    Result.failure(mapped)
} catch (e: Exception) {
    // Errors that are not Exceptions are not caught and still propagate.
    Result.failure(e)
}
