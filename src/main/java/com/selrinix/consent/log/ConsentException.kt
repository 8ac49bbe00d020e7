/*
 * Common base for the consent exceptions, keeping a message and a cause.
 */
package com.selrinix.consent.log

abstract class ConsentException(
    message: String?,
    cause: Throwable?
) : Exception(message, cause)
