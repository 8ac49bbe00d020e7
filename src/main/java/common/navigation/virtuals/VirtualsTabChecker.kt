/*
 * Reports whether the cached territory configuration lists a tab whose code maps to
 * CasinoTabCode.VIRTUALS.
 */
package common.navigation.virtuals

import casino.enums.CasinoTabCode
import common.helpers.DebugBuildChecker
import common.helpers.TerritoryManager

class VirtualsTabChecker(
    private val buildConfigWrapper: DebugBuildChecker,
    private val localConfiguration: TerritoryManager
) {
    fun getLocalConfiguration(): TerritoryManager = localConfiguration

    fun hasVirtualsTab(): Boolean {
        val currentConfig = localConfiguration.getCachedConfiguration()
        
        // A missing configuration or tab list counts as no tabs, so the result is false. Null
        // entries are skipped.
        val tabs = currentConfig?.tabs ?: emptyList()
        return tabs.any { tab ->
            tab != null && CasinoTabCode.fromValue(tab.tabCode) == CasinoTabCode.VIRTUALS
        }
    }
}
