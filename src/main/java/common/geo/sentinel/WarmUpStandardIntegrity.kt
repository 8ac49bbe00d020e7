/*
 * Gets the helper's fraud detector through get() and initializes it.
 */
package common.geo.sentinel

internal suspend fun SentinelGeoHelper.warmUpStandardIntegrityCheck() {
    sentinelFraudDetector.get().initialize()
}
