/*
 * Creates a CasinoFilteredGamesViewModel for a casino tab and a game list. The filtered-games use
 * case, analytics, dispatchers and filters helper are taken from componentImpl providers.
 */
package common.activities;

import casino.models.CasinoTab;
import casino.viewModels.CasinoFilteredGamesViewModel;

import java.util.List;

public final class CasinoFilteredGamesViewModelFactory implements CasinoFilteredGamesViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public CasinoFilteredGamesViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    /**
     * The constructor takes tab before games, the reverse of this method's parameter order. Keep
     * that in mind when changing either signature.
     */
    @Override
    public final CasinoFilteredGamesViewModel create(List games, CasinoTab tab) { return new CasinoFilteredGamesViewModel(component.componentImpl.filteredGamesUseCaseProvider.get(),
            component.componentImpl.analyticsHelperProvider.get(), component.componentImpl.dispatchersProvider.get(), component.componentImpl.filtersHelperProvider.get(), tab, games) ;
    }
}
