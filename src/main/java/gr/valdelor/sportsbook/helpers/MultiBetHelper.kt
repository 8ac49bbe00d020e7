/*
 * Reports whether multibet is enabled by reading the cached configuration on every access; the
 * result is false when the configuration or its multibet settings are missing.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.TerritoryManager

data class MultiBetHelper(val localConfiguration: TerritoryManager) {
    var multibetEnabled: Boolean = false
        get() {
            return localConfiguration.getCachedConfiguration()?.multibetConfiguration?.isMultibetEnabled ?: false
        }
}
