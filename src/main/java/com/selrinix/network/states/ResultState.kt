package com.selrinix.network.states

/**
 * The outcome of an operation: success with optional data, or an error holding an Exception.
 */
sealed class ResultState<out T> {
    data class SuccessState<T : Any?>(val data: T? = null) : ResultState<T>()
    data class ErrorState<T : Any?>(val exception: Exception) : ResultState<T>()
}
