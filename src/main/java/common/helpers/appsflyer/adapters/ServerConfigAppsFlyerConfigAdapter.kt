/*
 * Reads the AppsFlyer section of the local configuration and turns it into the values needed to
 * set up the SDK. Every public method re-reads that section on the IO dispatcher through one
 * private lookup, so nothing is cached between calls.
 */
package common.helpers.appsflyer.adapters

import com.selrinix.appsflyer.port.AppsFlyerInitState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.LocalConfiguration
import common.models.AppsFlyerSdkDto
import kotlinx.coroutines.withContext

internal class ServerConfigAppsFlyerConfigAdapter(
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: LocalConfiguration,
) {

    private suspend fun appsFlyerSdkDto(): AppsFlyerSdkDto? = withContext(dispatcherProvider.ioDispatcher) {
        localConfiguration.configuration?.sdk?.appsFlyerSdkDto
    }

    suspend fun btagKey(): String = appsFlyerSdkDto()?.btagKey.orEmpty()

    /**
     * The GDPR answer is taken from the enableDataCollection flag, and a missing section counts as
     * not GDPR.
     */
    suspend fun isGdprTerritory(): Boolean = appsFlyerSdkDto()?.enableDataCollection ?: false

    /**
     * The checks run in order, and the first match wins. A missing section gives Unavailable
     * before the enabled flag is looked at. An enabled section whose key is only spaces gives
     * MissingDevKey.
     */
    suspend fun sdkConfig(): AppsFlyerInitState {
        val sdkConfig = appsFlyerSdkDto() ?: return AppsFlyerInitState.Unavailable
        if (!sdkConfig.isEnabled) return AppsFlyerInitState.Disabled
        if (sdkConfig.key.isBlank()) return AppsFlyerInitState.MissingDevKey
        return AppsFlyerInitState.Enabled(sdkConfig.key)
    }

    suspend fun shouldCheckNonOrganicInstalls(): Boolean {
        return appsFlyerSdkDto()?.checkNonOrganicInstalls ?: false
    }
}
