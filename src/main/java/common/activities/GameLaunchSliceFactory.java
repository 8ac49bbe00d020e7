/*
 * Builds a GameLaunchSlice for one casino game, giving it a recently-searched use case, a launch
 * use case, a launch-URL helper chain and an analytics tracker. Each is created fresh per call
 * from the component's data factories and helpers, and the caller's coroutine scope and game model
 * go in last.
 */
package common.activities;

import com.selrinix.casino.gamecollections.domain.usecase.RecentlySearchedGamesRepositoryHolder;
import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker;
import com.selrinix.casino.gameplay.data.GameLaunchUrlHelper;
import com.selrinix.casino.gameplay.domain.usecase.GameRecentlySearchUseCase;
import com.selrinix.casino.gameplay.domain.usecase.GameplayRepositoryHolder;
import com.selrinix.casino.gameplay.domain.usecase.LaunchCasinoGameUseCase;
import com.selrinix.casino.gameplay.presentation.slice.launch.GameLaunchSlice;
import com.selrinix.casino.model.CasinoGameViewModel;

public final class GameLaunchSliceFactory implements GameLaunchSlice.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public GameLaunchSliceFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // com.selrinix.casino.gameplay.presentation.slice.launch.GameLaunchSlice.Factory
  public final GameLaunchSlice create(kotlinx.coroutines.CoroutineScope viewModelScope, CasinoGameViewModel casinoGameViewModel) {
    // GameplayRepositoryHolder wraps a GameLaunchUrlHelper built from serviceUrlHelper(). Because
    // every call makes new use cases and helpers, slices for different games share only what the
    // component providers return.
    return new GameLaunchSlice(new GameRecentlySearchUseCase(new RecentlySearchedGamesRepositoryHolder(this.applicationComponent.componentImpl.casinoGameCollectionsDataFactory.get())), new LaunchCasinoGameUseCase(this.applicationComponent.componentImpl.casinoGameplayDataFactory.get()), new androidx.camera.core.imagecapture.b0(0), new GameplayRepositoryHolder(new GameLaunchUrlHelper(this.applicationComponent.componentImpl.serviceUrlHelper())), new GameAnalyticsTracker(this.applicationComponent.componentImpl.analyticsHelperProvider.get()), viewModelScope, casinoGameViewModel);
  }
}
