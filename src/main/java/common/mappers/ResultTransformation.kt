/*
 * Converts a network ResultState into a Kotlin Result, running the suspend transform only on
 * non-null success data.
 */
package common.mappers

import com.selrinix.network.states.ResultState

suspend fun <T, V> ResultState<T>.toResult(onError: (e: Exception?) -> Result<V>, transform: suspend (T) -> V): Result<V> {
    return when (this) {
        is ResultState.ErrorState -> onError(this.exception)
        is ResultState.SuccessState -> {
            // A success with null data becomes a failure and skips transform.
            this.data?.let { Result.success(transform(it)) } ?: Result.failure(Exception("Null data on success response"))
        }
    }
}

suspend fun <T, V> ResultState<T>.toResultDefault(transform: suspend (T) -> V): Result<V> {
    // A null error exception becomes a bare Exception, since Result.failure needs a Throwable.
    return toResult({ Result.failure(it ?: Exception()) }, transform)
}
