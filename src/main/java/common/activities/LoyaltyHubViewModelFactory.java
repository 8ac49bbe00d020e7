/*
 * Builds a LoyaltyHubViewModel for a chosen LoyaltyTab, supplying a new HubMapper and the home
 * data from the module component.
 */
package common.activities;

import com.selrinix.rewards.loyalty.navigation.LoyaltyTab;
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubViewModel;
import com.selrinix.rewards.loyalty.screens.hub.presentation.mapper.HubMapper;

public final class LoyaltyHubViewModelFactory implements LoyaltyHubViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public LoyaltyHubViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    /**
     * A new HubMapper is made per view model; home data comes from moduleComponent rather than
     * componentImpl.
     */
    @Override
    public final LoyaltyHubViewModel create(LoyaltyTab loyaltyTab) {
        return new LoyaltyHubViewModel(loyaltyTab, new HubMapper(), this.activityProvider.moduleComponent.homeDataProvider.get());
    }
}
