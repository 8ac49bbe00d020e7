/*
 * Successful session outcome wrapping the SessionResponse that getOrNull and getOrThrow return.
 */
package com.bellera.sdk.model

data class Success(
    val response: SessionResponse
) : SessionResult()
