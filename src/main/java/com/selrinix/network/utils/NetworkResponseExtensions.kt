package com.selrinix.network.utils

import com.selrinix.utils.Result2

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

/**
 * Maps a success through transform into Result2.Success; an error becomes a Result2.Failure carrying
 * the error tag's text, as the repositories map their responses by hand.
 */
suspend inline fun <T, E, R> Outcome<T, E>.mapSuspend(
    transform: suspend (T) -> R
): Result2<R> = when (this) {
    is SuccessResult -> Result2.Success(transform(data))
    is ErrorResult -> Result2.Failure(Exception(errorType.toString()))
}
