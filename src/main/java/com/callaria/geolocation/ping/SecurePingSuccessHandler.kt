/*
 * Handles a successful CSRF-protected ping by passing its token and public keys to the secure-ping
 * use case instead of applying the result directly.
 */
package com.callaria.geolocation.ping

import com.callaria.geolocation.ping.entities.PingData

internal class SecurePingSuccessHandler(
    private val pingDirector: PingDirector
) : (PingData) -> Unit {

    override fun invoke(
        pingData: PingData
    ) {
        // Here the result is applied only through onSuccess, while onFailure reports a failure
        // with a one-minute cycle.
        pingDirector.securityUseCases.handleSecurePingUseCase.a(
            token = pingData.csrfToken,
            publicKeys = pingData.publicKeys,
            onSuccess = SecurePingRetry(
                pingDirector = pingDirector,
                pingData = pingData
            ),
            onFailure = SecurePingFailureReporter(
                pingDirector = pingDirector
            )
        )
    }
}
