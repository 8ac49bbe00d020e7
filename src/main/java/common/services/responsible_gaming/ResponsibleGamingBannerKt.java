/*
 * Decides whether the unified header's top banner is at version 2 or higher, using the territory's
 * cached configuration.
 */
package common.services.responsible_gaming;

import common.helpers.TerritoryManager;
import common.models.CommonSbCasinoConfiguration;
import common.models.UnifiedHeaderConfig;

import org.jetbrains.annotations.Nullable;

public final class ResponsibleGamingBannerKt {

    public static final boolean isUnifiedHeaderBannerV2(@Nullable TerritoryManager territoryManager) {
        // A null argument falls back to the shared TerritoryManager instance, which may itself be
        // null.
        if (territoryManager == null) {
            territoryManager = TerritoryManager.INSTANCE;
        }
        CommonSbCasinoConfiguration cachedConfiguration;
        UnifiedHeaderConfig unifiedHeaderConfig;
        if (territoryManager != null && (cachedConfiguration = territoryManager.getCachedConfiguration()) != null) {
            unifiedHeaderConfig = cachedConfiguration.getUnifiedHeaderConfig();
        } else {
            unifiedHeaderConfig = null;
        }
        // A missing manager, configuration or header config gives false. Otherwise version 1 gives
        // false and versions 2 and up give true.
        if (unifiedHeaderConfig == null || unifiedHeaderConfig.getTopBanner().getVersion() < 2) {
            return false;
        }
        return true;
    }
}
