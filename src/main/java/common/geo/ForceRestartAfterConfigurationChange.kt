package common.geo

import kotlinx.coroutines.withTimeoutOrNull

/**
 * The restart happens even when no configuration arrives within the timeout.
 */
suspend fun GeoManagerImpl.forceRestartAfterConfigurationChange() {
    //wait up to 10 seconds for a configuration, then restart
    withTimeoutOrNull(10000L) {
        awaitConfigurationChange()
    }

    appProperties.currentActivity?.onRetry()
}
