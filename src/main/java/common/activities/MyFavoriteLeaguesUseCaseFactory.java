package common.activities;

import gr.valdelor.sportsbook.live.MyFavoriteLeaguesUseCase;

/**
 * Builds the favorite leagues use case tied to a coroutine scope that the caller owns.
 */
public final class MyFavoriteLeaguesUseCaseFactory implements MyFavoriteLeaguesUseCase.Factory {
    public final ActivityViewModelFactory.SwitchingProvider activityProvider;

    public MyFavoriteLeaguesUseCaseFactory(ActivityViewModelFactory.SwitchingProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final MyFavoriteLeaguesUseCase create(kotlinx.coroutines.internal.d scope) {
        ActivityViewModelFactory.SwitchingProvider provider = this.activityProvider;
        // The scope passed in is given to the use case as it is, so the use case's work lives
        // within the caller's scope.
        return new MyFavoriteLeaguesUseCase(provider.appComponent.liveRepositoryFactory.get(), provider.appComponent.favoriteLeaguesRepositoryProvider.get(), scope);
    }
}
