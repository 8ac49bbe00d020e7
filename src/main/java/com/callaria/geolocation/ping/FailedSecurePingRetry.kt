/*
 * Re-runs the director's failure handling for the error captured at construction;
 * SecurePingFailureHandler passes it as a callback.
 */
package com.callaria.geolocation.ping

import com.callaria.networking.core.NetworkError

internal class FailedSecurePingRetry(
    private val pingDirector: PingDirector,
    private val failureType: NetworkError
) : () -> Unit {

    override fun invoke() {
        pingDirector.handleFailureType(
            failureType
        )
    }
}
