/*
 * Outcome of an integrity check. toString shows only the token's length, so logging a Success
 * never prints the token.
 */
package com.selrinix.sentinel.domain.integrity.model

sealed interface IntegrityResult {
    data class Success(val token: String) : IntegrityResult {
        override fun toString(): String =
            "Success(token=<redacted, length=${token.length}>)"
    }

    data object Failed : IntegrityResult
}
