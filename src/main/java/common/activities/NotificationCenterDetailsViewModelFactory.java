/*
 * Builds the view model for one notification's details screen. Each call creates new
 * clear-messages and latest-messages use cases over the component's notification repository, asks
 * the parent factory for a notification use case and the component for a list mapper, and wraps
 * analytics and tracking in a details analytics helper.
 */
package common.activities;

import com.selrinix.notificationcenter.core.domain.usecases.ClearMessagesUseCase;
import com.selrinix.notificationcenter.core.domain.usecases.GetLatestMessagesUseCase;

import common.helpers.TerritoryManager;

import notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel;
import notificationCenter.features.notificationDetails.presentation.analytics.NotificationDetailsAnalyticsHelper;

public final class NotificationCenterDetailsViewModelFactory implements NotificationCenterDetailsViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> provider;

  public NotificationCenterDetailsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.provider = provider;
  }

  @Override
  public final NotificationCenterDetailsViewModel create(String notificationId) {
    // The notification id is the first constructor argument; the repository is fetched from its
    // provider twice, once per use case, and the local configuration is cast to TerritoryManager.
    return new NotificationCenterDetailsViewModel(notificationId,
        new ClearMessagesUseCase(provider.componentImpl.notificationCenterRepository.get()),
        new GetLatestMessagesUseCase(provider.componentImpl.notificationCenterRepository.get()),
        provider.parentFactory.createNotificationUseCase(),
        provider.componentImpl.createNotificationsListMapper(),
        (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
        provider.componentImpl.dispatchersProvider.get(),
        new NotificationDetailsAnalyticsHelper(provider.componentImpl.analyticsHelperProvider.get(), provider.componentImpl.trackingProvider.get()));
  }
}
