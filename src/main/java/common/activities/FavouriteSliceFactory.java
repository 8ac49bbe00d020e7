/*
 * Builds a FavouriteSlice for one casino game inside the caller's coroutine scope. Each create
 * call reads gameCollectionsDataA four times and wraps each result in a different favourite-games
 * helper: wrapper, guard, holder and provider. A game analytics tracker is added, and the scope
 * and game model are passed through unchanged.
 */
package common.activities;

import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker;
import com.selrinix.casino.gameplay.domain.usecase.ObserveGameFavouriteStatusUseCase;
import com.selrinix.casino.gameplay.presentation.slice.favourite.FavouriteSlice;
import com.selrinix.casino.gamecollections.domain.usecase.FavouriteGamesRepositoryGuard;
import com.selrinix.casino.gamecollections.domain.usecase.FavouriteGamesRepositoryHolder;
import com.selrinix.casino.gamecollections.domain.usecase.FavouriteGamesRepositoryProvider;
import com.selrinix.casino.gamecollections.domain.usecase.FavouriteGamesRepositoryWrapper;
import com.selrinix.casino.model.CasinoGameViewModel;

public final class FavouriteSliceFactory implements FavouriteSlice.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public FavouriteSliceFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // com.selrinix.casino.gameplay.presentation.slice.favourite.FavouriteSlice.Factory
  public final FavouriteSlice create(kotlinx.coroutines.CoroutineScope viewModelScope, CasinoGameViewModel casinoGameViewModel) {
    // The wrapper and guard both feed ObserveGameFavouriteStatusUseCase, while the holder and
    // provider go to the slice directly. Whether the four get() results are the same object
    // depends on that provider.
    return new FavouriteSlice(new ObserveGameFavouriteStatusUseCase(new FavouriteGamesRepositoryWrapper(this.applicationComponent.componentImpl.gameCollectionsDataA.get()), new FavouriteGamesRepositoryGuard(this.applicationComponent.componentImpl.gameCollectionsDataA.get())), new FavouriteGamesRepositoryHolder(this.applicationComponent.componentImpl.gameCollectionsDataA.get()), new FavouriteGamesRepositoryProvider(this.applicationComponent.componentImpl.gameCollectionsDataA.get()), new GameAnalyticsTracker(this.applicationComponent.componentImpl.analyticsHelperProvider.get()), viewModelScope, casinoGameViewModel);
  }
}
