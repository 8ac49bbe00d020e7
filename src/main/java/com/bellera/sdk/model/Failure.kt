/*
 * Failed session outcome: getOrNull returns null for it, and getOrThrow rethrows its exception.
 */
package com.bellera.sdk.model

data class Failure(
    val message: String,
    val exception: Exception,
) : SessionResult()
