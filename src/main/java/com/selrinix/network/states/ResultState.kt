package com.selrinix.network.states

sealed class ResultState<out T> {
    /**
     * Success may carry null data, so callers must handle it.
     */
    data class Success<T : Any?>(val data: T? = null) : ResultState<T>()
    data class Error<T : Any?>(val exception: Exception) : ResultState<T>()
}
