/*
 * Sealed outcome whose when expressions list only Success and Failure, so they need no else
 * branch.
 */
package com.bellera.sdk.model

import java.io.Serializable

sealed class SessionResult : Serializable {
    /**
     * A Failure yields null, and its exception is dropped.
     */
    fun getOrNull(): SessionResponse? = when(this) {
        is Success -> response
        is Failure -> null
    }

    @Suppress("unused")
    fun getOrThrow(): SessionResponse = when(this) {
        is Success -> response
        is Failure -> throw exception
    }
}
