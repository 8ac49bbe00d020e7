package common.activities;

import casino.di.CasinoLocalConfiguration;

import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker;
import com.selrinix.casino.gameplay.model.GamePlayArgs;
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel;

import common.helpers.LocalConfigurationHelper;

/**
 * Builds a GamePlayViewModel for casino game arguments, mixing owner-scoped providers (favourites,
 * launch, slice) with app-scoped ones.
 */
public final class GamePlayPresenterFactory implements GamePlayViewModel.GamePlayViewModelFactory {
  public final ActivityComponent.ComponentFactory applicationComponent;

  public GamePlayPresenterFactory(ActivityComponent.ComponentFactory provider) {
    this.applicationComponent = provider;
  }

  @Override // com.selrinix.casino.gameplay.presentation.GamePlayViewModel.GamePlayViewModelFactory
  public final GamePlayViewModel create(GamePlayArgs.Casino casino) {
    // The local configuration provider result is cast to LocalConfigurationHelper before wrapping.
    // A jackpots use case and analytics tracker are created new per view model.
    return new GamePlayViewModel(casino, this.applicationComponent.owner.casinoFavouriteProvider.get(), this.applicationComponent.owner.gameLaunchProvider.get(), this.applicationComponent.owner.gamePlaySliceProvider.get(), this.applicationComponent.appComponent.casinoUserModule(), new CasinoLocalConfiguration((LocalConfigurationHelper) this.applicationComponent.appComponent.localConfigurationProvider.get()), this.applicationComponent.owner.createCasinoJackpotsUseCase(), new GameAnalyticsTracker(this.applicationComponent.owner.appComponent.analyticsHelperProvider.get()), this.applicationComponent.appComponent.deepLinkJavascript.get());
  }
}
