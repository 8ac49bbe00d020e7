/*
 * Creates the For You favourite-leagues use case from four component objects and three caller
 * values. The component supplies favourites presentation, the favourite leagues repository, the
 * For You presentation factory and the assets repository. The caller supplies its scope and its
 * edit and league-click handlers.
 */
package common.activities;

import gr.valdelor.sportsbook.foryou.presentation.EditFavoriteLeaguesHandler;
import gr.valdelor.sportsbook.foryou.presentation.LeagueClickHandler;
import gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouFavoriteLeaguesUseCase;

public final class ForYouFavoritesViewModelFactory implements ForYouFavoriteLeaguesUseCase.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public ForYouFavoritesViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouFavoriteLeaguesUseCase.Factory
  public final ForYouFavoriteLeaguesUseCase create(kotlinx.coroutines.CoroutineScope viewModelScope, EditFavoriteLeaguesHandler editFavoriteLeaguesHandler, LeagueClickHandler leagueClickHandler) {
    // Component objects come first and the caller's three values last, in the order they arrive;
    // nothing is cached between calls.
    return new ForYouFavoriteLeaguesUseCase(this.applicationComponent.componentImpl.favoritesPresentationProvider.get(), this.applicationComponent.componentImpl.favoriteLeaguesRepositoryProvider.get(), this.applicationComponent.componentImpl.forYouPresentationFactory.get(), this.applicationComponent.componentImpl.assetsRepo.get(), viewModelScope, editFavoriteLeaguesHandler, leagueClickHandler);
  }
}
