/*
 * Builds an EventDanaeRepository for one event id, drawing every other dependency from the
 * singleton component behind the stored switching provider.
 */
package common.activities;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.live.danae.EventDanaeRepository;

public final class EventDanaeRepositoryFactory implements EventDanaeRepository.EventDanaeRepositoryFactory {
    public final SingletonComponentImpl.SwitchingProvider providerHolder;

    public EventDanaeRepositoryFactory(SingletonComponentImpl.SwitchingProvider switchingProvider) {
        this.providerHolder = switchingProvider;
    }

    /**
     * eventId is the only caller input and goes last. The local configuration is cast to
     * TerritoryManager, which throws if the component binds another type.
     */
    @Override
    public final EventDanaeRepository create(String eventId) {
        SingletonComponentImpl component = this.providerHolder.singletonComponent;
        return new EventDanaeRepository(component.dispatchersProvider.get(), component.danaeLiveUseCase(), component.chronosProvider2.get(), component.coroutineHelperProvider.get(), component.timer(), component.createLiveEventLineupsLayout(), (TerritoryManager) component.localConfigurationProvider.get(), component.resourceProvider.get(), eventId);
    }
}
