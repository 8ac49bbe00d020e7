package common.activities;

import social.profileSettings.presentation.ProfileSettingsViewModel;
import social.profileSettings.presentation.model.ProfileSettingsType;

/**
 * Builds the profile settings view model for the requested settings type.
 */
public final class ProfileSettingsPresenterFactory implements ProfileSettingsViewModel.Factory {
    public ProfileSettingsPresenterFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // social.profileSettings.presentation.ProfileSettingsViewModel.Factory
    public final ProfileSettingsViewModel create(ProfileSettingsType profileSettingsType) {
        // The social handler comes from the subcomponent rather than the app component, so its
        // scope follows that subcomponent.
        return new ProfileSettingsViewModel(profileSettingsType, this.component.appComponent.socialUserProvider.get(), this.component.appComponent.socialProfileSettingsMapperFactory.get(), this.component.appComponent.analyticsHelperProvider.get(), this.component.subComponent.socialHandlerProvider.get());
    }

    public final ActivityViewModelFactory.SwitchingProvider component;
}
