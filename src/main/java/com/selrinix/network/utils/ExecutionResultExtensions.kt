package com.selrinix.network.utils

import com.selrinix.utils.Result2
import com.selrinix.utils.exceptions.NetworkOperationException
import com.selrinix.utils.exceptions.NetworkStatusError
import com.selrinix.utils.exceptions.UnknownException

/**
 * Maps each error tag to the matching exception. The when has no else, so adding a NetworkTag
 * subtype stops this from compiling until it is mapped here.
 */
inline fun <T : Any, E : NetworkTag> Outcome<T, E>.toExecutionResult(): Result2<T> {
    return when (this) {
        is Success -> Result2.Success(data)
        is ErrorResult -> {
            // Each branch casts errorType explicitly rather than relying on the is check.
            val error = when (errorType) {
                is Unknown -> UnknownException(details = (errorType as Unknown).message)
                is ApiError -> NetworkStatusError((errorType as ApiError).code, (errorType as ApiError).message)
                is ExceptionFailure -> NetworkOperationException(cause = (errorType as ExceptionFailure).exception)
            }
            Result2.Failure(error = error)
        }
    }
}

/**
 * Same mapping as above. transform runs only on Success, and an exception it throws propagates
 * instead of becoming a Failure.
 */
suspend inline fun <T: Any, E: NetworkTag, R: Any> Outcome<T, E>.toExecutionResult(transform: suspend (T) -> R): Result2<R> {
    return when (this) {
        is Success -> Result2.Success(transform(data))
        is ErrorResult -> {
            // Kept in step with the mapping in the overload above.
            val error = when (errorType) {
                is Unknown -> UnknownException(details = (errorType as Unknown).message)
                is ApiError -> NetworkStatusError((errorType as ApiError).code, (errorType as ApiError).message)
                is ExceptionFailure -> NetworkOperationException(cause = (errorType as ExceptionFailure).exception)
            }
            Result2.Failure(error = error)
        }
    }
}
