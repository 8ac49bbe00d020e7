package common.activities;

import common.helpers.TerritoryManager;

import social.avatarEditor.AvatarEditorViewModel;

/**
 * Builds the avatar editor view model for a user id, in preview mode or not.
 */
public final class AvatarEditorViewModelFactory implements AvatarEditorViewModel.Factory {
  public final ActivityViewModelFactory.SwitchingProvider provider;

  public AvatarEditorViewModelFactory(ActivityViewModelFactory.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final AvatarEditorViewModel create(String userId, boolean isPreview) {
    // isPreview comes before userId in the constructor, the reverse of create's parameters.
    return new AvatarEditorViewModel(isPreview,
        userId,
        provider.appComponent.socialUserProvider.get(),
        (TerritoryManager) provider.appComponent.localConfigurationProvider.get(),
        provider.appComponent.dispatcherProvider.get(),
        provider.appComponent.analyticsHelper.get(),
        provider.appComponent.onboardingAnalyticsProvider2.get());
  }
}
