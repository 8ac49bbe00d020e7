/*
 * Creates the GamePlayViewModel for casino gameplay arguments. The favourite, launch and gameplay
 * slice factories come from the parent factory; user, configuration, jackpots, analytics and
 * deep-link pieces come from the component.
 */
package common.activities;

import casino.di.CasinoLocalConfiguration;

import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker;
import com.selrinix.casino.gameplay.model.GamePlayArgs;
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel;

import common.helpers.LocalConfigurationHelper;

public final class GamePlayPresenterFactory implements GamePlayViewModel.GamePlayViewModelFactory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public GamePlayPresenterFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // com.selrinix.casino.gameplay.presentation.GamePlayViewModel.GamePlayViewModelFactory
  public final GamePlayViewModel create(GamePlayArgs.Casino casino) {
    // The local configuration value is cast to LocalConfigurationHelper and wrapped in
    // CasinoLocalConfiguration, so a provider returning another type throws ClassCastException
    // here. The jackpots use case and analytics tracker are made anew on each call.
    return new GamePlayViewModel(casino, this.applicationComponent.parentFactory.casinoFavouriteProvider.get(), this.applicationComponent.parentFactory.gameLaunchProvider.get(), this.applicationComponent.parentFactory.gamePlaySliceProvider.get(), this.applicationComponent.componentImpl.casinoUserModule(), new CasinoLocalConfiguration((LocalConfigurationHelper) this.applicationComponent.componentImpl.localConfigurationProvider.get()), this.applicationComponent.parentFactory.createCasinoJackpotsUseCase(), new GameAnalyticsTracker(this.applicationComponent.componentImpl.analyticsHelperProvider.get()), this.applicationComponent.componentImpl.deepLinkJavascript.get());
  }
}
