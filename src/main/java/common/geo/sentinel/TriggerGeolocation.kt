/*
 * Suspending shortcut that asks the helper to request a fraud check.
 */
package common.geo.sentinel

internal suspend fun SentinelGeoHelper.triggerGeolocationRequest() {
    requestFraudCheck()
}
