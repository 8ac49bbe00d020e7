/*
 * A two-case result type in which Success carries a value and Failure carries an error; map and
 * fold branch on whichever case is present.
 */
package com.callaria.networking.core

sealed class Result2<out V, out E> {

    /**
     * A Failure is returned as is, which type-checks because its value type is Nothing; Success(2)
     * mapped with { it * 3 } gives Success(6).
     */
    inline fun <R> map(transform: (value: V) -> R): Result2<R, E> {

        return when (this) {
            is Failure -> this
            is Success -> Success(result = transform(result))
        }

    }

    /**
     * Exactly one handler runs. Both return the same type R.
     */
    inline fun <R> fold(
        onFailure: (error: E) -> R,
        onSuccess: (result: V) -> R
    ): R {
        return when (this) {
            is Failure -> onFailure(error)
            is Success -> onSuccess(result)
        }
    }

}
