package common.helpers.toolbar

import common.helpers.TerritoryManager

/**
 * Reader for feature flags and configuration relevant to the Unified Header and Toolbar.
 *
 * @property localConfiguration The manager for casino configuration.
 */
class ToolbarHeaderConfigReader(private val localConfiguration: TerritoryManager) {

    /**
     * Each flag reads the cached configuration only and is false when the configuration or its
     * section is null.
     */
    fun isUnifiedHeaderEnabled(): Boolean {
        return localConfiguration.getCachedConfiguration()?.unifiedHeaderConfig?.enabled ?: false
    }

    fun isUnifiedHeaderSearchEnabled(): Boolean {
        return localConfiguration.getCachedConfiguration()?.unifiedHeaderConfig?.showSearch ?: false
    }

    fun isMyRewardsDashboardEnabled(): Boolean {
        return localConfiguration.getCachedConfiguration()?.myRewardsDashboardConfig?.isEnabled ?: false
    }
}
