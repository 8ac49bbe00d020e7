/*
 * Adapts the cached local configuration to the feature-flag library: getConfig copies the cached
 * feature flags settings into a FeatureFlagConfig, and registerListener hooks availability
 * listeners onto the configuration's update listener list.
 */
package common.helpers.flagManager.provider

import com.selrinix.featureflags.client.lanmetix.LanmetixAvailabilityListener
import com.selrinix.featureflags.model.FeatureFlagConfig
import com.selrinix.featureflags.provider.AvailabilityListener
import com.selrinix.featureflags.provider.FeatureFlagProvider
import common.helpers.LocalConfiguration
import common.helpers.LocalConfiguration.ConfigUpdateListener
import java.util.concurrent.ConcurrentHashMap

/**
 * Feature flag provider backed by the locally cached configuration.
 * Registered listeners are subscribed to configuration updates.
 */
class LocalFeatureFlagsProvider(
    private val localConfiguration: LocalConfiguration
) : FeatureFlagProvider {

    // Maps each registered listener to the configuration update listener created for it.
    private val listenerBindings = ConcurrentHashMap<AvailabilityListener, ConfigUpdateListener>()

    override fun registerListener(listener: LanmetixAvailabilityListener) {
        // computeIfAbsent returns the same binding for a listener registered again, so the
        // contains check below can find it and the listener is not added twice.
        val binding = listenerBindings.computeIfAbsent(listener) {
            // A null new configuration reports unavailable, and any non-null one reports
            // available.
            ConfigUpdateListener { newConfig -> listener.onLanmetixAvailabilityChanged(newConfig != null) }
        }
        val listeners = localConfiguration.configUpdateListeners
        if (!listeners.contains(binding)) {
            listeners.add(binding)
        }
    }

    override fun getConfig(): FeatureFlagConfig? {
        // Returns null when no configuration is cached or it has no feature flags section.
        return localConfiguration.cachedConfiguration?.featureFlagsConfigDto?.let {
            FeatureFlagConfig(
                siteCode = it.siteCode,
                timeoutInMs = it.timeoutInMs,
                environment = it.environment,
                refreshIntervalInMins = it.refreshIntervalInMins,
                isEnabled = it.isEnabled,
                customIndexes = it.customIndexesDto.index
            )
        }
    }
}
