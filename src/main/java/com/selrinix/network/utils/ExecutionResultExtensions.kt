/*
 * Converts a network Outcome into an ExecutionResult and maps each known failure tag to a matching
 * exception type. Both overloads use the same error mapping. The second one also runs a suspend
 * transform on successful data before wrapping it.
 */
package com.selrinix.network.utils

import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.exceptions.NetworkOperationException
import com.selrinix.utils.exceptions.NetworkStatusError
import com.selrinix.utils.exceptions.UnknownException

inline fun <T, E> Outcome<T, E>.toExecutionResult(): ExecutionResult<T> {
    return when (this) {
        is SuccessResult -> ExecutionResult.Success(data)
        is ErrorResult -> {
            // errorType is matched by its runtime type. Any tag not listed here falls back to an
            // UnknownException built from the tag's toString().
            val error = when (errorType) {
                is UnknownFailure -> UnknownException((errorType as UnknownFailure).message)
                is ApiError -> NetworkStatusError((errorType as ApiError).code, (errorType as ApiError).message)
                is ExceptionFailure -> NetworkOperationException((errorType as ExceptionFailure).exception)
                else -> UnknownException(errorType.toString())
            }
            ExecutionResult.Failure(error = error)
        }
    }
}

/**
 * transform runs only on success. On error it is never called, and the same failure mapping
 * applies.
 */
suspend inline fun <T, E, R> Outcome<T, E>.toExecutionResult(transform: suspend (T) -> R): ExecutionResult<R> {
    return when (this) {
        is SuccessResult -> ExecutionResult.Success(transform(data))
        is ErrorResult -> {
            val error = when (errorType) {
                is UnknownFailure -> UnknownException((errorType as UnknownFailure).message)
                is ApiError -> NetworkStatusError((errorType as ApiError).code, (errorType as ApiError).message)
                is ExceptionFailure -> NetworkOperationException((errorType as ExceptionFailure).exception)
                else -> UnknownException(errorType.toString())
            }
            ExecutionResult.Failure(error = error)
        }
    }
}
