package com.selrinix.utils

/**
 * The outcome of a call: its value, or the exception that kept it from one. Failure fixes its type to
 * Nothing, so one instance fits any Result<T>.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val error: Exception) : Result<Nothing>() {
        val exception: Exception get() = error
    }
}
