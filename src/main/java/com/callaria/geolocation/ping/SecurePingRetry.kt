/*
 * SecurePingSuccessHandler passes it as the callback that applies the captured ping data through
 * handlePingSuccess.
 */
package com.callaria.geolocation.ping

import com.callaria.geolocation.ping.entities.PingData

internal class SecurePingRetry(
    private val pingDirector: PingDirector,
    private val pingData: PingData
) : () -> Unit {

    override fun invoke() {
        pingDirector.handlePingSuccess(
            pingData
        )
    }
}
