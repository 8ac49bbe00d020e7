/*
 * Wraps a Lanmetix client instance of type h as a FeatureFlagClient. initialize builds that
 * instance from the config provider and applies the current consent. isReady only reports whether
 * the instance exists, and shutdown drops it. observeConfig seeds readyState from the config's
 * enabled flag and registers a LanmetixAvailabilityListener and a consent callback. setUserData
 * needs an existing instance and a usable userIdIndex, and it waits on a callback before writing
 * the value.
 */
package com.selrinix.featureflags.client.lanmetix

import android.content.Context
import com.selrinix.featureflags.client.FeatureFlagClient
import com.selrinix.featureflags.provider.AvailabilityProvider
import com.selrinix.featureflags.provider.FeatureFlagProvider
import com.selrinix.logging.logMessage
import com.selrinix.utils.concurrency.DispatcherProvider
import com.lanmetix.h
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LanmetixFeatureFlagClient(
    private val configProvider: FeatureFlagProvider,
    private val consentProvider: AvailabilityProvider,
    dispatcherProvider: DispatcherProvider,
    private val context: Context
) : FeatureFlagClient {

    /**
     * Null until initialize succeeds and again after shutdown. isReady and the consent callback
     * read that null as "no client".
     */
    internal var lanmetixClient: h? = null
    @JvmField internal val mutableReadyState = MutableStateFlow(false)
    /**
     * Outside callers only see this read-only view through readyState, while writes go through
     * mutableReadyState.
     */
    private val readyFlow: StateFlow<Boolean> = mutableReadyState.asStateFlow()
    /**
     * The safe call makes consent changes that arrive before initialize or after shutdown do
     * nothing.
     */
    private val consentListener: (Boolean) -> Unit =
        { isAvailable -> lanmetixClient?.p(isAvailable) }

    private val configListener = LanmetixAvailabilityListener(this)

    override val readyState: StateFlow<Boolean>
        get() = readyFlow

    override suspend fun setUserData(value: String?) {
        val kClient = lanmetixClient ?: return
        // A null value becomes "", which is how clearUserData gets here. An empty value is only
        // logged and then still written below like any other value.
        val safeValue = value ?: ""
        if (safeValue.isEmpty()) {
            logMessage(
                4,
                "LanmetixFeatureFlagClient",
                "Removing Lanmetix user data (empty value provided)"
            )
        }

        val index = configProvider.getConfig()?.userIdIndex
        // A value of -1 is treated like a missing index. For example, userIdIndex = -1 returns
        // here before the client is touched.
        if (index == null || index == -1) {
            logMessage(
                4,
                "LanmetixFeatureFlagClient",
                "Cannot set Lanmetix user data: user ID index is invalid or not configured"
            )
            return
        }

        com.lanmetix.d.b(kClient)

        // Suspends until ContinuationCallback resumes cont. The two client calls below run only
        // after that, and cancelling the coroutine means they never run.
        suspendCancellableCoroutine<Unit> { cont ->
            kClient.e(ContinuationCallback(cont))
        }
        kClient.f(com.lanmetix.data.e(index, safeValue))
        kClient.g(true)

        logMessage(
            4,
            "LanmetixFeatureFlagClient",
            "Lanmetix user data set for index $index with value: $safeValue"
        )
    }

    override suspend fun clearUserData() {
        setUserData(null)
    }

    override fun observeConfig() {
        val initialConfig = configProvider.getConfig()
        // A missing config counts as not ready, so readyState starts false.
        mutableReadyState.value = initialConfig?.enabled ?: false
        configProvider.registerListener(configListener)
        consentProvider.addCallback(consentListener)
    }

    override fun initialize() {
        // Once a client exists, repeat calls return here, so the config is read only until the
        // first successful creation.
        if (isReady()) {
            logMessage(
                4,
                "LanmetixFeatureFlagClient",
                "Lanmetix client initialization skipped: already initialized"
            )
            return
        }

        val lanmetixConfig = configProvider.getConfig()
        if (lanmetixConfig == null) {
            logMessage(
                4,
                "LanmetixFeatureFlagClient",
                "Cannot initialize Lanmetix client: Lanmetix configuration missing"
            )
            return
        }

        // Only siteId, experimentId and environment come from the config. The remaining arguments
        // are fixed.
        val clientConfig = com.lanmetix.b_2(
            lanmetixConfig.siteId,
            lanmetixConfig.experimentId,
            Int.MAX_VALUE,
            1_000,
            false,
            lanmetixConfig.environment,
            null,
            null,
            null,
            null,
        )

        try {
            lanmetixClient = com.lanmetix.e.a(
                lanmetixConfig.sdkKey,
                clientConfig,
                context
            )
            // Consent is applied right after creation, before consentProvider.start(), so the new
            // client starts from the current status.
            val consentGranted = consentProvider.isAvailable()
            lanmetixClient?.p(consentGranted)

            logMessage(
                4,
                "LanmetixFeatureFlagClient",
                "Lanmetix client successfully created and configured"
            )
            consentProvider.start()
        } catch (e: Exception) {
            // If creation fails, lanmetixClient stays null and a later initialize() can try
            // again.
            logMessage(
                4,
                "LanmetixFeatureFlagClient",
                "Failed to initialize Lanmetix client: ${e.message}"
            )
            return
        }
    }

    override fun isReady(): Boolean = lanmetixClient != null

    override fun shutdown() {
        logMessage(
            4,
            "LanmetixFeatureFlagClient",
            "Shutting down Lanmetix client and clearing resources"
        )
        // Only the reference is dropped. This makes isReady false and lets a later initialize
        // build a new client.
        lanmetixClient = null
    }


}
