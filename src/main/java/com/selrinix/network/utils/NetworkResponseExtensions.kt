package com.selrinix.network.utils

/**
 * Returns the same outcome unchanged, so it can be chained with onSuccess; the callback runs only
 * for ErrorResult.
 */
suspend inline fun <T, E> Outcome<T, E>.onError(
    onError: suspend (NetworkTag, E?) -> Unit
): Outcome<T, E> {
    if (this is ErrorResult) onError(errorType, errorData)
    return this
}

/**
 * Runs the callback only for SuccessResult and always returns the input, allowing chaining.
 */
suspend inline fun <T, E> Outcome<T, E>.onSuccess(
    onSuccess: suspend (T) -> Unit
): Outcome<T, E> {
    if (this is SuccessResult) onSuccess(data)
    return this
}
