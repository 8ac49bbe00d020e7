package common.activities;

import casino.enums.CasinoSortingOption;
import casino.enums.SortingOptionsBase;
import casino.repositories.CasinoSearchRepository;
import casino.viewModels.CasinoSearchViewModel;
import casino.viewModels.delegate.AnalyticsHolder;

import com.selrinix.casino.gamecollections.domain.usecase.RecentlySearchedGamesRepositoryWrapper;
import com.selrinix.casino.model.CasinoGameViewModel;

import java.util.List;

/**
 * Builds a CasinoSearchViewModel for a given game list, wiring a fresh repository and analytics
 * holder on every call.
 */
public final class CasinoSearchViewModelFactory implements CasinoSearchViewModel.Factory {
  public final ActivityViewModelFactory.SwitchingProvider provider;

  public CasinoSearchViewModelFactory(ActivityViewModelFactory.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final CasinoSearchViewModel create(List<CasinoGameViewModel> games) {
    return new CasinoSearchViewModel(
        provider.appComponent.dispatcherProvider.get(),
        new AnalyticsHolder(provider.owner.appComponent.analyticsHelperProvider.get()),
        new CasinoSearchRepository(
            provider.owner.appComponent.dispatcherProvider.get(),
            provider.owner.appComponent.casinoControllerProvider.get(),
            provider.owner.appComponent.casinoLiveFeedRepository.get(),
            new RecentlySearchedGamesRepositoryWrapper(
                provider.owner.appComponent.casinoGameCollectionsDataFactory.get())),
        new SortingOptionsBase.SortingOptionsList(
            kotlin.collections.CollectionsKt.listOf(new CasinoSortingOption[]{CasinoSortingOption.POPULARITY,
                CasinoSortingOption.ALPHABETICAL})),
        games);
  }
}
