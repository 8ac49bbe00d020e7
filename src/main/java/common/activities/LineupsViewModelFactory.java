package common.activities;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.live.LineupsViewModel;
import gr.valdelor.sportsbook.live.LineupsViewModelAssistedFactory;
import gr.valdelor.sportsbook.live.danae.usecases.GetLineupsApiUseCase;
import gr.valdelor.sportsbook.live.delegates.LineupsLiveDelegate;
import gr.valdelor.sportsbook.live.delegates.LineupsPreDelegate;
import gr.valdelor.sportsbook.models.LineupsEventInfo;

/**
 * Assisted factory for LineupsViewModel, taking event info plus event and sport ids from the
 * caller.
 */
public final class LineupsViewModelFactory implements LineupsViewModelAssistedFactory {
    public final ViewModelComponent.SwitchingProvider component;

    public LineupsViewModelFactory(ViewModelComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final LineupsViewModel createLineupsViewModel(LineupsEventInfo info, String eventId, String sportId) {
        // Builds separate live and pre-match delegates. Each delegate gets its own lineups use
        // case, and the pre-match one also takes an API use case. The dispatcher, scheduler and
        // analytics helper are requested once per delegate, so instance sharing depends on
        // provider scoping. The caller's arguments are passed last.
        return new LineupsViewModel(component.appComponent.dispatcherProvider.get(), new LineupsLiveDelegate(component.viewModelComponent.createLineupsUseCase(), component.viewModelComponent.getEventUseCase.get(), component.viewModelComponent.appComponent.schedulerProvider.get(), component.viewModelComponent.appComponent.dispatcherProvider.get(),
                component.viewModelComponent.appComponent.analyticsHelperProvider.get(), component.viewModelComponent.appComponent.createTimer()), new LineupsPreDelegate(component.viewModelComponent.appComponent.createLiveEventLineupsLayout(), (TerritoryManager) component.viewModelComponent.appComponent.localConfigurationProvider.get(), component.viewModelComponent.appComponent.sportsbookControllerProvider.get(),
            component.viewModelComponent.createLineupsUseCase(), new GetLineupsApiUseCase(component.viewModelComponent.appComponent.sportsbookControllerProvider.get()), component.viewModelComponent.appComponent.liteEventsAvailabilityReader
            .get(), component.viewModelComponent.appComponent.schedulerProvider.get(), component.viewModelComponent.appComponent.dispatcherProvider.get(), component.viewModelComponent.appComponent.analyticsHelperProvider.get()), info, eventId, sportId) ;
    }
}
