/*
 * Creates a CasinoFiltersV2ViewModel for a position, tab and game list. Most dependencies come
 * from componentImpl, but the game cache comes from parentFactory's parent component. That cache
 * is bundled with the quick-filters helper into a new QuickFiltersDependencies.
 */
package common.activities;

import casino.models.CasinoTab;
import casino.usecase.filters.QuickFiltersDependencies;
import casino.viewModels.CasinoFiltersV2ViewModel;

import java.util.List;

public final class CasinoFiltersV2ViewModelFactory implements CasinoFiltersV2ViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public CasinoFiltersV2ViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    /**
     * Arguments are reordered: position comes first here but is passed last, after tab and games.
     */
    @Override
    public final CasinoFiltersV2ViewModel create(int position, CasinoTab tab, List games) { return new CasinoFiltersV2ViewModel(component.componentImpl.filteredGamesCountUseCaseProvider.get(), new QuickFiltersDependencies(component.parentFactory.parentComponent.gameCacheProvider.get(), component.componentImpl.quickFiltersHelperProvider.get()), component.componentImpl.filtersHelperProvider
            .get(), component.componentImpl.dispatchersProvider.get(), component.componentImpl.analyticsHelperProvider.get(), tab, games, position) ;
    }
}
