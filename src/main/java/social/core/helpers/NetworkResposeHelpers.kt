package social.core.helpers

import com.selrinix.logging.Logger
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.NetworkTag
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Maps a network outcome to an ExecutionResult. Any Exception other than cancellation, including one
 * thrown by the mapping or error lambdas, is logged and returned as a generic "Unknown error" result.
 */
@PublishedApi
internal suspend inline fun <T, Error, Model> Outcome<T, Error>.toExecutionResult(
    crossinline mapToModel: suspend (T) -> Model,
    noinline intercept: suspend (Error) -> NetworkModel?,
    noinline errorMapper: (suspend (Error) -> ExecutionResult<Model>?)?,
): ExecutionResult<Model> {
    return try {
        when (this) {
            is SuccessResult -> ExecutionResult.Success(mapToModel(data))
            is ErrorResult -> handleError(
                error = errorData as Error,
                status = errorType,
                intercept = intercept,
                errorMapper = errorMapper,
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.logMessage(e.message)
        ExecutionResult.Error(
            errorStatus = null,
            errorCode = null,
            errorMessage = "Unknown error"
        )
    }
}

/**
 * Gives [intercept] and then [errorMapper] the first chance to handle the error;
 * otherwise builds an error result from the failure type.
 */
@PublishedApi
internal suspend fun <Error, T> handleError(
    error: Error,
    status: NetworkTag,
    intercept: suspend (Error) -> NetworkModel?,
    errorMapper: (suspend (Error) -> ExecutionResult<T>?)?,
    ): ExecutionResult<T> {
    // Order matters: a non-null screen from intercept wins over both errorMapper and the default
    // mapping.
    intercept(error)?.let { screen ->
        return ExecutionResult.Redirection(screen)
    }

    // A null result, or no mapper at all, falls through to the mapping by failure type.
    errorMapper?.invoke(error)?.let { return it }

    // Only ApiError carries a status code. Messages fall back to fixed text when absent.
    return when (status) {
        is ApiError -> ExecutionResult.Error(
            errorStatus = status.code,
            errorCode = null,
            errorMessage = status.message ?: "Network error"
        )

        is ExceptionFailure -> ExecutionResult.Error(
            errorStatus = null,
            errorCode = null,
            errorMessage = status.exception.message ?: "Network exception"
        )

        else -> ExecutionResult.Error(
            errorStatus = null,
            errorCode = null,
            errorMessage = "Unknown error"
        )
    }
}
