package com.callaria.geolocation.publicapi.delegates

/**
 * Delegate interface for receiving updates about the SDK's setup state.
 *
 * Implementations are notified of success or failure during the setup phase.
 */
interface GeoSetupDelegate {

    /**
     * Called if the setup fails.
     */
    fun failedToSetup()

    /**
     * Called if the setup succeeds.
     */
    fun setupSucceeded()
}
