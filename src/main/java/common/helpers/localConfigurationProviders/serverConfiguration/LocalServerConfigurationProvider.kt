package common.helpers.localConfigurationProviders.serverConfiguration

import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.presenters.VelveTecPreCheckCallback

class LocalServerConfigurationProvider(private val localConfiguration: LocalConfiguration) : ServerConfigurationProvider {

    /**
     * Reports the configuration dirty flag as the configured state.
     */
    override fun isConfigured(): Boolean = localConfiguration.configDirty

    override fun addListener(listener: VelveTecPreCheckCallback) {
        with(localConfiguration.configRefreshListeners) {
            // Prevents the same callback from being notified twice per refresh.
            if (!contains(listener)) {
                add(listener)
            }
        }
    }

    override fun removeListener(listener: VelveTecPreCheckCallback) {
        localConfiguration.configRefreshListeners.remove(listener)
    }

    override fun refresh() {
        // A refresh only checks territory staleness; whether a reload follows is decided there.
        localConfiguration.checkTerritoryStaleness()
    }
}
