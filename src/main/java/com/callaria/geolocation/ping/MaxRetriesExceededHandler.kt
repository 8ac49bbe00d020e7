/*
 * Stops location collection, then tells the listener that the maximum retry count was exceeded.
 */
package com.callaria.geolocation.ping

internal class MaxRetriesExceededHandler(
    private val pingDirector: PingDirector
) : () -> Unit {

    override fun invoke() {
        pingDirector.locationCollector.stop()
        pingDirector.locationEvent.maxRetriesExceeded()
    }
}
