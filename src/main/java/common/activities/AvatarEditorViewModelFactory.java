/*
 * Builds avatar editor view models by combining the caller's user id and preview flag with
 * dependencies drawn from the component behind a switching provider.
 */
package common.activities;

import common.helpers.TerritoryManager;

import social.avatarEditor.AvatarEditorViewModel;

public final class AvatarEditorViewModelFactory implements AvatarEditorViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> provider;

  public AvatarEditorViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.provider = provider;
  }

  @Override
  public final AvatarEditorViewModel create(String userId, boolean isPreview) {
    // The argument order differs from create: the preview flag goes first, then the user id, and
    // the local configuration is cast to TerritoryManager.
    return new AvatarEditorViewModel(isPreview,
        userId,
        provider.componentImpl.socialUserProvider.get(),
        (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
        provider.componentImpl.dispatchersProvider.get(),
        provider.componentImpl.analyticsHelper.get(),
        provider.componentImpl.onboardingAnalyticsProvider2.get());
  }
}
