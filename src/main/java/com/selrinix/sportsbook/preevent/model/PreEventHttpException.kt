/*
 * Wraps a cause with an HTTP status code, reusing the cause's message.
 */
package com.selrinix.sportsbook.preevent.model

class PreEventHttpException(
    cause: Exception,
    val statusCode: Int
) : Exception(cause.message, cause)
