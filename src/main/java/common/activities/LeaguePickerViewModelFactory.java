package common.activities;

import common.helpers.TerritoryManager;
import common.interfaces.UserHelperIf;

import gr.valdelor.sportsbook.leaguepicker.LeaguePickerDataProvider;
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel;

/**
 * Assisted factory for LeaguePickerViewModel, where id, name and data provider come from the
 * caller.
 */
public final class LeaguePickerViewModelFactory implements LeaguePickerViewModel.ViewModelFactory {
    public final ViewModelComponent.SwitchingProvider component;

    public LeaguePickerViewModelFactory(ViewModelComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final LeaguePickerViewModel create(String id, String name, LeaguePickerDataProvider dataProvider) {
        // Passes the view model component's store, so the picker is tied to that component's
        // lifetime. The two casts on the configuration and user helpers fail at runtime if the
        // providers return other types.
        return new LeaguePickerViewModel(component.viewModelComponent.viewModelStore, component.appComponent.sportsbookControllerProvider.get(), (TerritoryManager) component.appComponent.localConfigurationProvider.get(),
                component.appComponent.dispatcherProvider.get(), component.appComponent.analyticsHelperProvider.get(), (UserHelperIf) component.appComponent.userHelperProvider.get(), component.appComponent.favoriteLeaguesRepositoryProvider.get(), component.appComponent.leagueHelperProvider.get(),
                component.appComponent.favoritesPresentationProvider.get(), component.appComponent.assetsRepo.get(), id, name, dataProvider) ;
    }
}
