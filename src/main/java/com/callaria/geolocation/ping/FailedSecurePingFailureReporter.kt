/*
 * Reports a failed secure-ping follow-up through the director with a fixed one-minute (60000 ms)
 * cycle, passing the code and description through unchanged.
 */
package com.callaria.geolocation.ping

internal class FailedSecurePingFailureReporter(
    private val pingDirector: PingDirector
) : (String, String) -> Unit {

    override fun invoke(
        failureCode: String,
        failureDescription: String,
    ) {
        pingDirector.reportPingFailure(
            60000L,
            failureCode,
            failureDescription
        )
    }
}
