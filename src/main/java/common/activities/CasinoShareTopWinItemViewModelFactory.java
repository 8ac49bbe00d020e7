/*
 * Creates a share view model for one top-win casino game, pairing the game item with dispatchers,
 * territory configuration and analytics from the provider's component.
 */
package common.activities;

import casino.viewModels.CasinoShareTopWinItemViewModel;

import com.selrinix.casino.model.CasinoGameItem;

import common.helpers.TerritoryManager;

public final class CasinoShareTopWinItemViewModelFactory implements CasinoShareTopWinItemViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> provider;

  public CasinoShareTopWinItemViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.provider = provider;
  }

  @Override
  public final CasinoShareTopWinItemViewModel create(CasinoGameItem game) {
    // The game is the last constructor argument; the local configuration is cast to
    // TerritoryManager, so a bound object of another type throws ClassCastException here.
    return new CasinoShareTopWinItemViewModel(
        provider.componentImpl.dispatchersProvider.get(),
        (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
        provider.componentImpl.analyticsHelperProvider.get(),
        game);
  }
}
