/*
 * Assisted factory that builds a CasinoGamesForYouViewModel around a new
 * CasinoGamesForYouRepository for a caller-given list of games.
 */
package common.activities;

import casino.repositories.CasinoGamesForYouRepository;
import casino.viewModels.CasinoGamesForYouViewModel;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.ui.mapper.TopWinMapper;

import common.helpers.LocalConfiguration;

import java.util.List;

public final class CasinoGamesForYouViewModelFactory implements CasinoGamesForYouViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> factoryOwner;

  public CasinoGamesForYouViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> factoryOwner) {
    this.factoryOwner = factoryOwner;
  }

  @Override
  public final CasinoGamesForYouViewModel create(List<CasinoGameViewModel> arg0) {
    // casinoGameUiMapper() is called twice, once for the repository and once inside TopWinMapper.
    // localConfigurationProvider is read and cast to LocalConfiguration twice, once for the
    // repository and once for the view model. The caller's list goes in as the last argument.
    return new CasinoGamesForYouViewModel(factoryOwner.componentImpl.dispatchersProvider.get(), factoryOwner.componentImpl.analyticsHelperProvider.get(), new CasinoGamesForYouRepository(factoryOwner.componentImpl.casinoControllerProvider.get(), factoryOwner.componentImpl.casinoFavouritesHelper.get(), factoryOwner.componentImpl.recentlyPlayedRepository.get(), factoryOwner.componentImpl.casinoPersonalizedRepositoryFactory.get(), factoryOwner.componentImpl.casinoTopWinsDataFactory.get(), (LocalConfiguration) factoryOwner.componentImpl.localConfigurationProvider.get(), factoryOwner.componentImpl.dispatchersProvider.get(), factoryOwner.parentFactory.casinoGameUiMapper(), new TopWinMapper(factoryOwner.componentImpl.casinoModule(), factoryOwner.parentFactory.casinoGameUiMapper()), factoryOwner.componentImpl.casinoLiveFeedRepository.get()), (LocalConfiguration) factoryOwner.componentImpl.localConfigurationProvider.get(), arg0);
  }
}
