/*
 * Decides once, from the cached configuration, whether screen-loading metrics are on. If they are,
 * it starts the consent-aware metrics manager with a starter whose callbacks create the metrics
 * recorder and then raise the ready flag.
 */
package common.performance

import com.selrinix.telemetry.metrics.factory.MetricsFactory
import com.selrinix.territories.repository.TerritoriesRepository
import common.helpers.LocalConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerformanceMetricsRegistry @Inject constructor(
    val localConfiguration: LocalConfiguration,
    val territoriesRepository: TerritoriesRepository,
    internal val consentAwareMetricsManager: ConsentAwareMetricsManager,
    internal val metricsManagerFactory: MetricsFactory
) {

    /**
     * True only when both the Otel and screen-loading flags are true; a missing custom metrics
     * config gives false. It is not re-read after construction.
     */
    val customMetricsEnabled: Boolean =
        localConfiguration.getCachedConfiguration().customMetricsConfig?.getOtelEnabled() == true &&
                localConfiguration.getCachedConfiguration().customMetricsConfig?.getScreenLoadingTimeMetricsEnabled() == true

    /**
     * Volatile so the write made in onCreated is visible to reads on any thread.
     */
    @Volatile
    internal var metricsReady: Boolean = false

    val pendingMetrics = mutableMapOf<String, OtelMetricReporter>()

    init {
        // Start metrics initialization
        val metricsStarter = InitializeMetricsStarter()
        if (customMetricsEnabled) {
            consentAwareMetricsManager.start(metricsStarter)
        }
    }


    private inner class InitializeMetricsStarter : ConsentManager.ConsentManagerBaseStarter() {
        override fun onStartedOrAlreadyStarted() {
            metricsManagerFactory.create(this)
        }

        override fun onCreated() {
            // Mark as ready for sending metrics
            metricsReady = true
        }
    }
}
