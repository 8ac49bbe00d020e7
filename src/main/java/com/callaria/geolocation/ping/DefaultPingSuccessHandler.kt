/*
 * Forwards each successful ping result unchanged to the director's handlePingSuccess, for pings
 * sent without a security context.
 */
package com.callaria.geolocation.ping

import com.callaria.geolocation.ping.entities.PingData

internal class DefaultPingSuccessHandler(
    private val pingDirector: PingDirector
) : (PingData) -> Unit {

    override fun invoke(
        result: PingData
    ) {
        pingDirector.handlePingSuccess(
            result
        )
    }
}
