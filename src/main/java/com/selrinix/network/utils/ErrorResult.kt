/*
 * Failure variant of Outcome: an error tag plus optional data, with success type Nothing.
 */
package com.selrinix.network.utils

data class ErrorResult<E : Any?>(val errorType: NetworkTag, val errorData: E? = null) : Outcome<Nothing, E> {
    override fun toString(): String = "Error(errorType=$errorType, errorData=$errorData)"
}
