package com.selrinix.rewards.loyalty.screens.hub.presentation.mapper;

import com.selrinix.rewards.loyalty.navigation.LoyaltyTab;
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyTabUiModel;

/**
 * Final class, so it cannot be extended.
 */
public final class HubMapper {
    /** The hub tab opens the overview; the marketplace tab the store. */
    public final LoyaltyTabUiModel mapInitialTab(LoyaltyTab initialTab) {
        return initialTab == LoyaltyTab.Marketplace ? LoyaltyTabUiModel.Marketplace : LoyaltyTabUiModel.Overview;
    }
}
