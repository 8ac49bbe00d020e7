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

/**
 * Builds the live event market use case. Each call gets a fresh layout-config repository, stepper
 * use cases and dependency holders, while shared services come from providers.
 */
public final class LiveEventMarketUseCaseFactory implements LiveEventMarketUseCase.Factory {
    public final ActivityViewModelFactory.SwitchingProvider activityProvider;

    public LiveEventMarketUseCaseFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    @Override
    public final LiveEventMarketUseCase create(ViewModelActionHandler viewModelActionHandler, ViewModelEffectHandler viewModelEffectHandler, ViewModelItemClickHandler viewModelClickHandler, BetslipScreenAction betslipScreenAction, ViewModelEventClickHandler viewModelEventClickHandler, MarketClickHandler marketClickHandler) {
        ActivityViewModelFactory.SwitchingProvider provider = this.activityProvider;
        // The event use case comes from the owner, not from its app component.
        return new LiveEventMarketUseCase(
                provider.owner.getEventUseCase.get(),
                provider.appComponent.betSlip.get(),
                provider.appComponent.dispatcherProvider.get(),
                (TerritoryManager) provider.appComponent.localConfigurationProvider.get(),
                new StepperConfig(provider.appComponent.configurationProvider.get()),
                provider.appComponent.myBetsHelperProvider.get(),
                new LiveLayoutConfigRepository(
                        new LiveLayoutConfigRemoteSource(
                                provider.owner.appComponent.danaeServiceProvider.get(),
                                provider.owner.appComponent.coroutineHelperProvider.get(),
                                provider.owner.appComponent.dispatcherProvider.get()),
                        new LiveLayoutConfigLocalSource(
                                provider.owner.appComponent.localStorageProvider.get(),
                                provider.owner.appComponent.serializerProvider.get(),
                                provider.owner.appComponent.dispatcherProvider.get()),
                        provider.owner.appComponent.dispatcherProvider.get()),
                new PreEventAssetsUseCase(
                        provider.owner.appComponent.assetsRepo.get(),
                        provider.owner.appComponent.dispatcherProvider.get()),
                provider.appComponent.liveMarketsHelperProvider.get(),
                provider.appComponent.liveEventMarketsExpandCollapseHelperProvider.get(),
                provider.owner.createEventHelper(),
                new InsightCardsDependencies(
                        (TerritoryManager) provider.owner.appComponent.localConfigurationProvider.get(),
                        provider.owner.appComponent.assetsRepo.get(),
                        provider.owner.appComponent.oddsFormatterProvider.get()),
                new LiveOverviewDependencies(
                        (TerritoryManager) provider.owner.appComponent.localConfigurationProvider.get(),
                        provider.owner.appComponent.oddsFormatterProvider.get(),
                        new ResolveStepperSelection(
                                new GetStepperStartingDigits(new StepperConfig(provider.owner.appComponent.configurationProvider.get())),
                                provider.owner.stepperRepository.get())),
                new SaveStepperDigits(
                        provider.owner.stepperRepository.get()),
                new GetStepperDigits(
                        provider.owner.stepperRepository.get()),
                new GetLiveEventOffersUseCase(
                        provider.owner.appComponent.sportsbookControllerProvider.get(),
                        (TerritoryManager) provider.owner.appComponent.localConfigurationProvider.get()),
                provider.appComponent.statisticsRepositoryFactory.get(),
                viewModelActionHandler,
                viewModelEffectHandler,
                viewModelClickHandler,
                betslipScreenAction,
                viewModelEventClickHandler,
                marketClickHandler);
    }
}
