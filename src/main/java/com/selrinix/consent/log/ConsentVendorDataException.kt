/*
 * Consent exception subtype that adds nothing beyond message and cause.
 */
package com.selrinix.consent.log

class ConsentVendorDataException(
    message: String?,
    cause: Throwable?
) : ConsentException(message, cause)
