/*
 * Suspends until the configuration state flow holds a non-null value, then returns that value.
 */
package common.geo

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun GeoManagerImpl.awaitConfigurationChange() =
    localConfiguration.configurationStateFlow.filterNotNull().first()
