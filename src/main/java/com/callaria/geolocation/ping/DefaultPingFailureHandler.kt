/*
 * Handles failures of pings sent without a security context, passing every error on to the
 * director's failure handling.
 */
package com.callaria.geolocation.ping

import com.callaria.networking.core.NetworkError

internal class DefaultPingFailureHandler(
    private val pingDirector: PingDirector
) : (NetworkError) -> Unit {

    override fun invoke(
        failureType: NetworkError
    ) {
        // CSRF-related errors first invalidate the stored CSRF data.
        if (PingDirector.isCsrfError(failureType)) {
            pingDirector.securityUseCases
                .invalidateCSRFDataUseCase.invoke()
        }
        pingDirector.handleFailureType(
            failureType
        )
    }
}
