/*
 * Reports a secure-ping failure through the director with a fixed one-minute cycle; it serves as
 * the success handler's failure callback.
 */
package com.callaria.geolocation.ping

internal class SecurePingFailureReporter(
    private val pingDirector: PingDirector
) : (String, String) -> Unit {

    override fun invoke(
        failureCode: String,
        failureDescription: String
    ) {
        pingDirector.reportPingFailure(
            60000L,
            failureCode,
            failureDescription
        )
    }
}
