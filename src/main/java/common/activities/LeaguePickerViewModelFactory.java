/*
 * Creates a LeaguePickerViewModel for a league id, name and data provider. It passes in the parent
 * factory's view-model store along with sportsbook, configuration, analytics, user, favourites,
 * league helper and assets dependencies.
 */
package common.activities;

import common.helpers.TerritoryManager;
import common.interfaces.UserHelperIf;

import gr.valdelor.sportsbook.leaguepicker.LeaguePickerDataProvider;
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel;

public final class LeaguePickerViewModelFactory implements LeaguePickerViewModel.ViewModelFactory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public LeaguePickerViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    @Override
    public final LeaguePickerViewModel create(String id, String name, LeaguePickerDataProvider dataProvider) {
        // The caller's three values go last. The local configuration and user helper are cast to
        // TerritoryManager and UserHelperIf, which throws if either provider yields another type.
        return new LeaguePickerViewModel(component.parentFactory.viewModelStore, component.componentImpl.sportsbookControllerProvider.get(), (TerritoryManager) component.componentImpl.localConfigurationProvider.get(),
                component.componentImpl.dispatchersProvider.get(), component.componentImpl.analyticsHelperProvider.get(), (UserHelperIf) component.componentImpl.userHelperProvider.get(), component.componentImpl.favoriteLeaguesRepositoryProvider.get(), component.componentImpl.leagueHelperProvider.get(),
                component.componentImpl.favoritesPresentationProvider.get(), component.componentImpl.assetsRepo.get(), id, name, dataProvider) ;
    }
}
