package common.activities;

import casino.viewModels.CasinoShareTopWinItemViewModel;

import com.selrinix.casino.model.CasinoGameItem;

import common.helpers.TerritoryManager;

/**
 * Builds a top-win share item view model for one game.
 */
public final class CasinoShareTopWinItemViewModelFactory implements CasinoShareTopWinItemViewModel.Factory {
  public final ActivityViewModelFactory.SwitchingProvider provider;

  public CasinoShareTopWinItemViewModelFactory(ActivityViewModelFactory.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final CasinoShareTopWinItemViewModel create(CasinoGameItem game) {
    return new CasinoShareTopWinItemViewModel(
        provider.appComponent.dispatcherProvider.get(),
        (TerritoryManager) provider.appComponent.localConfigurationProvider.get(),
        provider.appComponent.analyticsHelperProvider.get(),
        game);
  }
}
