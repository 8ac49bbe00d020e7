package com.callaria.networking.core

sealed class Result2 {

    /**
     * Failure passes through unchanged. Only a Success value is transformed.
     */
    inline fun map(transform: (value: Any?) -> Any?): Result2 {

        return when (this) {
            is Failure -> this
            is Success -> Success(result = transform(result))
        }

    }

    /**
     * Exactly one handler runs. Both return Any, so callers must cast the result.
     */
    inline fun fold(
        onFailure: (error: Any?) -> Any,
        onSuccess: (result: Any?) -> Any
    ): Any {
        return when (this) {
            is Failure -> onFailure(error)
            is Success -> onSuccess(result)
        }
    }

}
