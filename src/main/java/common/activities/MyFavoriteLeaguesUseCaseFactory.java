/*
 * Creates a MyFavoriteLeaguesUseCase bound to a caller-supplied coroutine scope, with live and
 * favourite-league repositories from the component.
 */
package common.activities;

import gr.valdelor.sportsbook.live.MyFavoriteLeaguesUseCase;

public final class MyFavoriteLeaguesUseCaseFactory implements MyFavoriteLeaguesUseCase.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public MyFavoriteLeaguesUseCaseFactory(ViewModelComponentImpl.SwitchingProvider<?> activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * The caller's scope is passed straight through as the last argument; the two repositories are
     * read from component providers on each call.
     */
    @Override
    public final MyFavoriteLeaguesUseCase create(kotlinx.coroutines.internal.d scope) {
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.activityProvider;
        return new MyFavoriteLeaguesUseCase(provider.componentImpl.liveRepositoryFactory.get(), provider.componentImpl.favoriteLeaguesRepositoryProvider.get(), scope);
    }
}
