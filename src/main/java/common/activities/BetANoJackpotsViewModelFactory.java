/*
 * Creates the jackpots exit-intent view model for a current game id, resolving its use cases,
 * repository, dispatchers, analytics and casino user module from the held component on each call.
 */
package common.activities;

import casino.viewModels.BetanoJackpotsExitIntentViewModel;
import com.selrinix.casino.betanojackpots.presentation.mapper.GameUiModelListMapper;

public final class BetANoJackpotsViewModelFactory implements BetanoJackpotsExitIntentViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public BetANoJackpotsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // casino.viewModels.BetanoJackpotsExitIntentViewModel.Factory
  public final BetanoJackpotsExitIntentViewModel create(String currentGameId) {
    // The game UI list mapper is new on each call and wraps the parent factory's casino mapper;
    // currentGameId goes last, unchanged.
    return new BetanoJackpotsExitIntentViewModel(this.applicationComponent.componentImpl.betaNoJackpotsUseCaseProvider.get(), new GameUiModelListMapper(this.applicationComponent.parentFactory.createCasinoMapper()), this.applicationComponent.componentImpl.dispatchersProvider.get(), this.applicationComponent.componentImpl.betanoJackpotsRepository.get(), this.applicationComponent.componentImpl.analyticsHelperProvider.get(), this.applicationComponent.componentImpl.betanoJackpotsGiftUseCaseFactory.get(), this.applicationComponent.componentImpl.casinoUserModule(), currentGameId);
  }
}
