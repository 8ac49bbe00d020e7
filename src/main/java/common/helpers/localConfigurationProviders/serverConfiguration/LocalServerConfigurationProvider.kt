/*
 * Bridges LocalConfiguration to the server configuration contract: the saved flag, the listeners
 * and refresh all go through it. Every member but refresh casts it to TerritoryManager, so it must
 * be one or those calls throw ClassCastException.
 */
package common.helpers.localConfigurationProviders.serverConfiguration

import common.helpers.LocalConfiguration
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.presenters.VelveTecPreCheckCallback

class LocalServerConfigurationProvider(private val localConfiguration: LocalConfiguration) : ServerConfigurationProvider {

    /**
     * Reports whether the server configuration has been saved as the configured state.
     */
    override fun isConfigured(): Boolean = (localConfiguration as TerritoryManager).configSaved

    override fun addListener(listener: VelveTecPreCheckCallback) {
        // Skips listeners already present, so registering the same callback twice adds it once.
        with((localConfiguration as TerritoryManager).configRefreshListeners) {
            if (!contains(listener)) {
                add(listener)
            }
        }
    }

    override fun removeListener(listener: VelveTecPreCheckCallback) {
        (localConfiguration as TerritoryManager).configRefreshListeners.remove(listener)
    }

    override fun refresh() {
        localConfiguration.checkTerritoryStaleness()
    }
}
