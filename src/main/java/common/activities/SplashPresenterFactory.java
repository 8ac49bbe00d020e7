package common.activities;

import com.selrinix.territories.repository.TerritoryRepository;

import gr.valdelor.sportsbook.activities.SplashActivity;
import gr.valdelor.sportsbook.presenters.SplashPresenter;

/**
 * Assisted factory for the splash presenter.
 */
public final class SplashPresenterFactory implements SplashPresenter.Factory {
    public SplashPresenterFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // gr.valdelor.sportsbook.presenters.SplashPresenter.Factory
    public final SplashPresenter create(boolean isFirstLaunch, SplashActivity splashActivity) {
        // The territory repository and the other splash dependencies come from app-level
        // providers. The first-launch flag and the activity are passed last, matching the order of
        // the presenter's constructor, so a change to that order must be mirrored here.
        return new SplashPresenter(this.component.appComponent.serverConfigurationFactory.get(), (TerritoryRepository) this.component.appComponent.territoryRepositoryProvider.get(), this.component.appComponent.configurationProvider.get(), this.component.appComponent.connectivityProvider.get(), this.component.appComponent.memoryAnalyticsLogger.get(), this.component.appComponent.remoteConfigProvider.get(), this.component.appComponent.myBetsHelperProvider.get(), this.component.appComponent.locationProvider.get(), this.component.appComponent.deeplinkHandlerProvider.get(), this.component.appComponent.velveTecPreCheck.get(), this.component.appComponent.assetsRepo.get(), this.component.appComponent.cookieConsentHelperProvider.get(), this.component.appComponent.userPreferencesProvider.get(), this.component.appComponent.deepLinkJavascript.get(), this.component.appComponent.navigationActionsProvider.get(), this.component.appComponent.analyticsHelperProvider.get(), isFirstLaunch, splashActivity);
    }

    public final ActivityViewModelFactory.SwitchingProvider component;
}
