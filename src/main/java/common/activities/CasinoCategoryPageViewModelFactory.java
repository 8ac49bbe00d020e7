/*
 * Creates a CasinoCategoryPageViewModel for a category page parcel. On every call it draws
 * configuration, analytics, dispatchers, the casino repository and resources from the component's
 * providers.
 */
package common.activities;

import casino.models.CasinoCategoryPageParcel;
import casino.viewModels.CasinoCategoryPageViewModel;

import common.helpers.TerritoryManager;

public final class CasinoCategoryPageViewModelFactory implements CasinoCategoryPageViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public CasinoCategoryPageViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    /**
     * Only the parcel comes from the caller, and it is passed last. The local configuration is
     * cast to TerritoryManager, which throws if the provider yields another type.
     */
    @Override
    public final CasinoCategoryPageViewModel create(CasinoCategoryPageParcel parcel) { return new CasinoCategoryPageViewModel((TerritoryManager) component.componentImpl.localConfigurationProvider.get(), component.componentImpl.analyticsHelperProvider.get(),
            component.componentImpl.dispatchersProvider.get(), component.componentImpl.casinoRepositoryProvider.get(), component.componentImpl.resourcesProvider.get(), parcel) ;
    }
}
