/*
 * Validates helper state every intervalMs until the calling coroutine is cancelled.
 */
package common.geo.sentinel

internal suspend fun SentinelGeoHelper.startFraudCheckPolling(intervalMs: Long) {
    fraudCheckPollingFlow(intervalMs).collect(PollingCollector(this))
}
