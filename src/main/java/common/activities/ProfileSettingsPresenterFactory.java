/*
 * Builds a ProfileSettingsViewModel for the requested settings type, adding the social user,
 * settings mapper factory, analytics helper and social handler from the switching provider.
 */
package common.activities;

import social.profileSettings.presentation.ProfileSettingsViewModel;
import social.profileSettings.presentation.model.ProfileSettingsType;

public final class ProfileSettingsPresenterFactory implements ProfileSettingsViewModel.Factory {
    public ProfileSettingsPresenterFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // social.profileSettings.presentation.ProfileSettingsViewModel.Factory
    public final ProfileSettingsViewModel create(ProfileSettingsType profileSettingsType) {
        // The settings type leads; three dependencies come from componentImpl and the social
        // handler from moduleComponent.
        return new ProfileSettingsViewModel(profileSettingsType, this.component.componentImpl.socialUserProvider.get(), this.component.componentImpl.socialProfileSettingsMapperFactory.get(), this.component.componentImpl.analyticsHelperProvider.get(), this.component.moduleComponent.socialHandlerProvider.get());
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
