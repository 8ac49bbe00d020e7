/*
 * A successful Outcome that holds non-null data, with Nothing as its error type.
 */
package com.selrinix.network.utils

data class SuccessResult<out T: Any>(val data: T): Outcome<T, Nothing>
