/*
 * Builds a SplashPresenter from sixteen dependencies fetched from the switching provider's
 * componentImpl on each call, plus the caller's first-launch flag and splash activity.
 */
package common.activities;

import com.selrinix.territories.repository.TerritoriesRepository;

import gr.valdelor.sportsbook.activities.SplashActivity;
import gr.valdelor.sportsbook.presenters.SplashPresenter;

public final class SplashPresenterFactory implements SplashPresenter.SplashPresenterFactory {
    public SplashPresenterFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // gr.valdelor.sportsbook.presenters.SplashPresenter.SplashPresenterFactory
    public final SplashPresenter create(boolean isFirstLaunch, SplashActivity splashActivity) {
        // The territories provider's result is cast to TerritoriesRepository and throws
        // ClassCastException on another type; isFirstLaunch and splashActivity are the last two
        // arguments, after all sixteen component values.
        return new SplashPresenter(this.component.componentImpl.serverConfigurationFactory.get(), (TerritoriesRepository) this.component.componentImpl.territoriesRepositoryProvider.get(), this.component.componentImpl.configurationProvider.get(), this.component.componentImpl.connectivityProvider.get(), this.component.componentImpl.memoryAnalyticsLogger.get(), this.component.componentImpl.remoteConfigProvider.get(), this.component.componentImpl.myBetsHelperProvider.get(), this.component.componentImpl.locationProvider.get(), this.component.componentImpl.deeplinkHandlerProvider.get(), this.component.componentImpl.velveTecPreCheck.get(), this.component.componentImpl.assetsRepo.get(), this.component.componentImpl.cookieConsentHelperProvider.get(), this.component.componentImpl.userPreferencesProvider.get(), this.component.componentImpl.deepLinkJavascript.get(), this.component.componentImpl.navigationActionsProvider.get(), this.component.componentImpl.analyticsHelperProvider.get(), isFirstLaunch, splashActivity);
    }

    /**
     * Holds the componentImpl the call above reads every dependency from.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
