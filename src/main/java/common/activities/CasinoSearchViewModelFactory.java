/*
 * Creates casino search view models for a given list of games, building a new search repository,
 * analytics holder and sorting option list on each call and taking shared services from the
 * provider's component.
 */
package common.activities;

import casino.enums.CasinoSortingOption;
import casino.enums.SortingOptionsBase;
import casino.repositories.CasinoSearchRepository;
import casino.viewModels.CasinoSearchViewModel;
import casino.viewModels.delegate.AnalyticsHolder;

import com.selrinix.casino.gamecollections.domain.usecase.RecentlySearchedGamesRepositoryWrapper;
import com.selrinix.casino.model.CasinoGameViewModel;

import java.util.List;

public final class CasinoSearchViewModelFactory implements CasinoSearchViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> provider;

  public CasinoSearchViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.provider = provider;
  }

  @Override
  public final CasinoSearchViewModel create(List<CasinoGameViewModel> games) {
    // Each call constructs new CasinoSearchRepository and RecentlySearchedGamesRepositoryWrapper
    // instances; the sorting list offers exactly two options, popularity first and alphabetical
    // second, and the games list is passed through as given.
    return new CasinoSearchViewModel(
        provider.componentImpl.dispatchersProvider.get(),
        new AnalyticsHolder(provider.componentImpl.analyticsHelperProvider.get()),
        new CasinoSearchRepository(
            provider.componentImpl.dispatchersProvider.get(),
            provider.componentImpl.casinoControllerProvider.get(),
            provider.componentImpl.casinoLiveFeedRepository.get(),
            new RecentlySearchedGamesRepositoryWrapper(
                provider.componentImpl.casinoGameCollectionsDataFactory.get())),
        new SortingOptionsBase.SortingOptionsList(
            kotlin.collections.CollectionsKt.listOf(new CasinoSortingOption[]{CasinoSortingOption.POPULARITY,
                CasinoSortingOption.ALPHABETICAL})),
        games);
  }
}
