package com.selrinix.utils

/**
 * The outcome of a network call as the repositories see it: the value, or the exception that
 * kept it from one. Failure fixes its type to Nothing, so one instance fits any ExecutionResult<T>.
 */
sealed class ExecutionResult<out T> {
    data class Success<out T>(val value: T) : ExecutionResult<T>()

    data class Failure(val error: Exception) : ExecutionResult<Nothing>() {
        val exception: Exception get() = error
    }
}
