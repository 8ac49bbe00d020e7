/*
 * Consent exception for setup failures; the SDK callback logs one.
 */
package com.selrinix.consent.log

class ConsentInitializationException(
    message: String?,
    cause: Throwable?
) : ConsentException(message, cause)
