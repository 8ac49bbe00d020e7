/*
 * Gives the three outcomes of a CSRF status check: enabled with its security context, disabled, or
 * an API failure.
 */
package com.callaria.geolocation.ping.security.entities

public sealed class CsrfStatus {

    public data class CsrfEnabled(
        val securityContext: SecurityContext
    ) : CsrfStatus()

    public object CsrfDisabled : CsrfStatus()

    public object ApiError : CsrfStatus()
}
