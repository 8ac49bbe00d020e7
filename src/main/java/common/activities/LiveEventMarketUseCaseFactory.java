/*
 * Assembles a LiveEventMarketUseCase for a live event's market screen. It combines six
 * caller-supplied handlers with repositories and helpers from the view-model component and its
 * parent factory. Several pieces are composed inline on each call: the live layout configuration
 * repository, pre-event assets, insight and overview dependency holders, stepper use cases and
 * live offers. The caller's handlers pass through untouched as the final constructor arguments.
 */
package common.activities;

import BranoLio.ui.mappers.InsightCardsDependencies;

import com.selrinix.sportsbook.stepper.domain.usecase.GetStepperDigits;
import com.selrinix.sportsbook.stepper.domain.usecase.GetStepperStartingDigits;
import com.selrinix.sportsbook.stepper.domain.usecase.ResolveStepperSelection;
import com.selrinix.sportsbook.stepper.domain.usecase.SaveStepperDigits;

import common.helpers.TerritoryManager;
import common.helpers.assets.PreEventAssetsUseCase;

import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenAction;
import gr.valdelor.sportsbook.live.danae.LiveEventMarketUseCase;
import gr.valdelor.sportsbook.live.danae.LiveOverviewDependencies;
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigLocalSource;
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRemoteSource;
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRepository;
import gr.valdelor.sportsbook.live.offers.GetLiveEventOffersUseCase;
import gr.valdelor.sportsbook.stepper.data.StepperConfig;
import gr.valdelor.sportsbook.viewModels.MarketClickHandler;
import gr.valdelor.sportsbook.viewModels.ViewModelActionHandler;
import gr.valdelor.sportsbook.viewModels.ViewModelEffectHandler;
import gr.valdelor.sportsbook.viewModels.ViewModelEventClickHandler;
import gr.valdelor.sportsbook.viewModels.ViewModelItemClickHandler;

public final class LiveEventMarketUseCaseFactory implements LiveEventMarketUseCase.Factory {
    /**
     * Dereferenced on every create call; its parentFactory supplies the event use case, the event
     * helper and the stepper repository, and componentImpl supplies the rest.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public LiveEventMarketUseCaseFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    /**
     * The six handlers keep their parameter order as the last six constructor arguments, so the
     * two orders must stay aligned if either signature changes.
     */
    @Override
    public final LiveEventMarketUseCase create(ViewModelActionHandler viewModelActionHandler, ViewModelEffectHandler viewModelEffectHandler, ViewModelItemClickHandler viewModelClickHandler, BetslipScreenAction betslipScreenAction, ViewModelEventClickHandler viewModelEventClickHandler, MarketClickHandler marketClickHandler) {
        // Local alias only; every value below is read through it afresh, and the local
        // configuration is cast to TerritoryManager at each of its uses.
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.activityProvider;
        // LiveLayoutConfigRepository is built from a remote source over the danae service and
        // real-time configuration helper and a local source over layout storage and a serializer.
        // The repository and both sources each receive the dispatcher provider. The stepper pieces
        // share parentFactory.stepperRepository. ResolveStepperSelection, inside
        // LiveOverviewDependencies, takes starting digits from its own StepperConfig.
        // SaveStepperDigits and GetStepperDigits use the repository directly. StepperConfig is
        // therefore built twice from the configuration provider.
        return new LiveEventMarketUseCase(
                provider.parentFactory.getEventUseCase.get(),
                provider.componentImpl.betSlipProvider.get(),
                provider.componentImpl.dispatchersProvider.get(),
                (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
                new StepperConfig(provider.componentImpl.configurationProvider.get()),
                provider.componentImpl.myBetsHelperProvider.get(),
                new LiveLayoutConfigRepository(
                        new LiveLayoutConfigRemoteSource(
                                provider.componentImpl.danaeServiceProvider.get(),
                                provider.componentImpl.realTimeConfigurationHelperProvider.get(),
                                provider.componentImpl.dispatchersProvider.get()),
                        new LiveLayoutConfigLocalSource(
                                provider.componentImpl.layoutStorageProvider.get(),
                                provider.componentImpl.serializerProvider.get(),
                                provider.componentImpl.dispatchersProvider.get()),
                        provider.componentImpl.dispatchersProvider.get()),
                new PreEventAssetsUseCase(
                        provider.componentImpl.assetsRepo.get(),
                        provider.componentImpl.dispatchersProvider.get()),
                provider.componentImpl.liveMarketsHelperProvider.get(),
                provider.componentImpl.liveEventMarketsExpandCollapseHelperProvider.get(),
                provider.parentFactory.createEventHelper(),
                new InsightCardsDependencies(
                        (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
                        provider.componentImpl.assetsRepo.get(),
                        provider.componentImpl.oddsFormatterProvider.get()),
                new LiveOverviewDependencies(
                        (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
                        provider.componentImpl.oddsFormatterProvider.get(),
                        new ResolveStepperSelection(
                                new GetStepperStartingDigits(new StepperConfig(provider.componentImpl.configurationProvider.get())),
                                provider.parentFactory.stepperRepository.get())),
                new SaveStepperDigits(
                        provider.parentFactory.stepperRepository.get()),
                new GetStepperDigits(
                        provider.parentFactory.stepperRepository.get()),
                new GetLiveEventOffersUseCase(
                        provider.componentImpl.sportsbookControllerProvider.get(),
                        (TerritoryManager) provider.componentImpl.localConfigurationProvider.get()),
                provider.componentImpl.statisticsRepositoryFactory.get(),
                viewModelActionHandler,
                viewModelEffectHandler,
                viewModelClickHandler,
                betslipScreenAction,
                viewModelEventClickHandler,
                marketClickHandler);
    }
}
