/*
 * Creates a LineupsViewModel for an event by combining a live delegate and a pre delegate. Both
 * delegates share the scheduler, dispatchers and analytics providers, and createLineupsUseCase()
 * on parentFactory is called separately for each. The pre delegate also takes a lineups layout,
 * the sportsbook controller, an API lineups use case and the lite-events availability reader.
 */
package common.activities;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.live.LineupsViewModel;
import gr.valdelor.sportsbook.live.LineupsViewModelAssistedFactory;
import gr.valdelor.sportsbook.live.danae.usecases.GetLineupsApiUseCase;
import gr.valdelor.sportsbook.live.delegates.LineupsLiveDelegate;
import gr.valdelor.sportsbook.live.delegates.LineupsPreDelegate;
import gr.valdelor.sportsbook.models.LineupsEventInfo;

public final class LineupsViewModelFactory implements LineupsViewModelAssistedFactory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public LineupsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    @Override
    public final LineupsViewModel createLineupsViewModel(LineupsEventInfo info, String eventId, String sportId) {
        // The live delegate also receives the event use case from parentFactory and a timer from
        // componentImpl. Info, eventId and sportId follow the two delegates in the constructor,
        // and the configuration cast to TerritoryManager throws on another type.
        return new LineupsViewModel(component.componentImpl.dispatchersProvider.get(), new LineupsLiveDelegate(component.parentFactory.createLineupsUseCase(), component.parentFactory.getEventUseCase.get(), component.componentImpl.schedulerProvider.get(), component.componentImpl.dispatchersProvider.get(),
                component.componentImpl.analyticsHelperProvider.get(), component.componentImpl.timer()), new LineupsPreDelegate(component.componentImpl.createLiveEventLineupsLayout(), (TerritoryManager) component.componentImpl.localConfigurationProvider.get(), component.componentImpl.sportsbookControllerProvider.get(),
            component.parentFactory.createLineupsUseCase(), new GetLineupsApiUseCase(component.componentImpl.sportsbookControllerProvider.get()), component.componentImpl.liteEventsAvailabilityReader
            .get(), component.componentImpl.schedulerProvider.get(), component.componentImpl.dispatchersProvider.get(), component.componentImpl.analyticsHelperProvider.get()), info, eventId, sportId) ;
    }
}
