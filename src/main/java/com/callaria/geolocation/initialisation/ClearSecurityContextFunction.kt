/*
 * Wraps a SecurityRepository as a no-argument function that clears its CSRF data when invoked.
 */
package com.callaria.geolocation.initialisation

import com.callaria.geolocation.ping.security.repository.EncryptedSecurityRepository
import com.callaria.geolocation.ping.security.repository.SecurityRepository

internal class ClearSecurityContextFunction(
    private val securityRepository: SecurityRepository,
) : () -> Unit {
    override fun invoke() {
        (securityRepository as EncryptedSecurityRepository).clearCsrfData()
    }
}
