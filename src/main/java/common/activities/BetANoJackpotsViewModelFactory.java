package common.activities;

import casino.viewModels.BetanoJackpotsExitIntentViewModel;
import com.selrinix.casino.betanojackpots.presentation.mapper.GameUiModelListMapper;

/**
 * Builds the jackpots exit-intent view model for the current game id.
 */
public final class BetANoJackpotsViewModelFactory implements BetanoJackpotsExitIntentViewModel.Factory {
  public final ActivityComponent.ComponentFactory applicationComponent;

  public BetANoJackpotsViewModelFactory(ActivityComponent.ComponentFactory provider) {
    this.applicationComponent = provider;
  }

  @Override // casino.viewModels.BetanoJackpotsExitIntentViewModel.Factory
  public final BetanoJackpotsExitIntentViewModel create(String currentGameId) {
    // The current game id goes last in the constructor, though it is the factory's only argument.
    // The list mapper is new per call.
    return new BetanoJackpotsExitIntentViewModel(this.applicationComponent.appComponent.betaNoJackpotsUseCaseProvider.get(), new GameUiModelListMapper(this.applicationComponent.owner.createCasinoMapper()), this.applicationComponent.appComponent.dispatcherProvider.get(), this.applicationComponent.appComponent.betanoJackpotsRepository.get(), this.applicationComponent.appComponent.analyticsHelperProvider.get(), this.applicationComponent.appComponent.betanoJackpotsGiftUseCaseFactory.get(), this.applicationComponent.appComponent.casinoUserModule(), currentGameId);
  }
}
