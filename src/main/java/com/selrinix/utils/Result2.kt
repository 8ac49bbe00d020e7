package com.selrinix.utils

sealed interface Result2<out T> {
    data class Success<T>(val data: T) : Result2<T>
    /**
     * Failure fixes its type to Nothing, so one instance fits any Result2<T> without a cast.
     */
    data class Failure(val exception: Exception) : Result2<Nothing>
}
