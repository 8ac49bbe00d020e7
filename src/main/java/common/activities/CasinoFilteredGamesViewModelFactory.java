package common.activities;

import casino.models.CasinoTab;
import casino.viewModels.CasinoFilteredGamesViewModel;

import java.util.List;

/**
 * Assisted factory for CasinoFilteredGamesViewModel, where the games list and tab come from the
 * caller.
 */
public final class CasinoFilteredGamesViewModelFactory implements CasinoFilteredGamesViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider component;

    public CasinoFilteredGamesViewModelFactory(ViewModelComponent.SwitchingProvider component) {
        this.component = component;
    }

    /**
     * The caller passes games before tab, but the constructor takes tab then games, so the order
     * is swapped here.
     */
    @Override
    public final CasinoFilteredGamesViewModel create(List games, CasinoTab tab) { return new CasinoFilteredGamesViewModel(component.appComponent.filteredGamesUseCaseProvider.get(),
            component.appComponent.analyticsHelperProvider.get(), component.appComponent.dispatcherProvider.get(), component.appComponent.filtersHelperProvider.get(), tab, games) ;
    }
}
