package common.activities;

import casino.repositories.CasinoGamesForYouRepository;
import casino.viewModels.CasinoGamesForYouViewModel;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.ui.mapper.TopWinMapper;

import common.helpers.LocalConfiguration;

import java.util.List;

/**
 * Assisted factory; the caller supplies the list of games, and a new repository and mappers are
 * built on every call.
 */
public final class CasinoGamesForYouViewModelFactory implements CasinoGamesForYouViewModel.Factory {
  public final ActivityViewModelFactory.SwitchingProvider factoryOwner;

  public CasinoGamesForYouViewModelFactory(ActivityViewModelFactory.SwitchingProvider factoryOwner) {
    this.factoryOwner = factoryOwner;
  }

  @Override
  public final CasinoGamesForYouViewModel create(List<CasinoGameViewModel> arg0) {
    return new CasinoGamesForYouViewModel(factoryOwner.appComponent.dispatcherProvider.get(), factoryOwner.appComponent.analyticsHelperProvider.get(), new CasinoGamesForYouRepository(factoryOwner.owner.appComponent.casinoControllerProvider.get(), factoryOwner.owner.appComponent.casinoFavouritesHelper.get(), factoryOwner.owner.appComponent.recentlyPlayedRepository.get(), factoryOwner.owner.appComponent.casinoPersonalizedRepositoryFactory.get(), factoryOwner.owner.appComponent.casinoTopWinsDataFactory.get(), (LocalConfiguration) factoryOwner.owner.appComponent.localConfigurationProvider.get(), factoryOwner.owner.appComponent.dispatcherProvider.get(), factoryOwner.owner.casinoGameUiMapper(), new TopWinMapper(factoryOwner.owner.appComponent.casinoModule(), factoryOwner.owner.casinoGameUiMapper()), factoryOwner.owner.appComponent.casinoLiveFeedRepository.get()), (LocalConfiguration) factoryOwner.appComponent.localConfigurationProvider.get(), arg0);
  }
}
