package com.selrinix.network.utils

/**
 * Returns the same outcome unchanged, so it can be chained with onSuccess; the callback runs only
 * for ErrorResult.
 */
suspend inline fun <T, E> onError(
    errorResult: Outcome<T, E>,
    function: suspend (NetworkTag, E?) -> Unit
): Outcome<T, E> {
    if (errorResult is ErrorResult) function(errorResult.errorType, errorResult.errorData)
    return errorResult
}

/**
 * Runs the callback only for SuccessResult and always returns the input, allowing chaining.
 */
suspend inline fun <T, E> onSuccess(
    successResult: Outcome<T, E>,
    function: suspend (T) -> Unit
): Outcome<T, E> {
    if (successResult is SuccessResult) function(successResult.data)
    return successResult
}
