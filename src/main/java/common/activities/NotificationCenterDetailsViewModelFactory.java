package common.activities;

import com.selrinix.notificationcenter.core.domain.usecases.ClearMessagesUseCase;
import com.selrinix.notificationcenter.core.domain.usecases.GetLatestMessagesUseCase;

import common.helpers.TerritoryManager;

import notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel;
import notificationCenter.features.notificationDetails.presentation.analytics.NotificationDetailsAnalyticsHelper;

/**
 * Builds the notification details view model for one notification id.
 */
public final class NotificationCenterDetailsViewModelFactory implements NotificationCenterDetailsViewModel.Factory {
  public final ActivityViewModelFactory.SwitchingProvider provider;

  public NotificationCenterDetailsViewModelFactory(ActivityViewModelFactory.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final NotificationCenterDetailsViewModel create(String notificationId) {
    return new NotificationCenterDetailsViewModel(notificationId,
        new ClearMessagesUseCase(provider.owner.appComponent.notificationCenterRepository.get()),
        new GetLatestMessagesUseCase(provider.owner.appComponent.notificationCenterRepository.get()),
        provider.owner.createNotificationUseCase(),
        provider.appComponent.createNotificationsListMapper(),
        (TerritoryManager) provider.appComponent.localConfigurationProvider.get(),
        provider.appComponent.dispatcherProvider.get(),
        new NotificationDetailsAnalyticsHelper(provider.owner.appComponent.analyticsHelperProvider.get(), provider.owner.appComponent.trackingProvider.get()));
  }
}
