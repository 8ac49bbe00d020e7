/*
 * An exception that carries an integer status code next to its message, and getCode returns that
 * code.
 */
package com.selrinix.utils.exceptions

class NetworkStatusError(private val code: Int, message: String?) : Exception(message) {
    fun getCode(): Int {
        return code
    }
}
