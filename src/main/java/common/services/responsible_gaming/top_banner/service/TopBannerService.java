/*
 * Contract for a banner service that takes banner state events through onTopBannerEvent and
 * exposes the resulting effects as a coroutine Flow for collectors.
 */
package common.services.responsible_gaming.top_banner.service;

import common.services.responsible_gaming.top_banner.ui.TopBannerEffect;
import common.services.responsible_gaming.top_banner.ui.TopBannerState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface TopBannerService {
    @NotNull
    Flow<TopBannerEffect> getEffects();

    void onTopBannerEvent(@NotNull TopBannerState topBannerState);
}
