/*
 * Creates a ForYouBetsUseCase from four caller-supplied click and selection handlers plus
 * sportsbook dependencies read from the view-model component. These include controller,
 * formatters, analytics, UI provider, bet slip and assets.
 */
package common.activities;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.foryou.presentation.EventClickHandler;
import gr.valdelor.sportsbook.foryou.presentation.ForYouBetsSelectionHandler;
import gr.valdelor.sportsbook.foryou.presentation.ViewMoreBetBuilderHandler;
import gr.valdelor.sportsbook.foryou.presentation.ViewMoreClickHandler;
import gr.valdelor.sportsbook.foryou.presentation.bets.ForYouBetsUseCase;

public final class ForYouBetsPresenterFactory implements ForYouBetsUseCase.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> activityProvider;

    public ForYouBetsPresenterFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    /**
     * The handlers arrive in one order and are passed in another: selection handler first, then
     * event click, view more and bet builder. That order matches the constructor's trailing
     * parameters, so swapping two of them silently miswires clicks.
     */
    @Override
    public final ForYouBetsUseCase create(EventClickHandler eventClickHandler, ForYouBetsSelectionHandler forYouBetsSelectionHandler, ViewMoreClickHandler viewMoreClickHandler, ViewMoreBetBuilderHandler viewMoreBetBuilderHandler) {
        ViewModelComponentImpl.SwitchingProvider<?> provider = this.activityProvider;
        // Two arguments are fresh instances made on every call rather than resolved from the
        // component; the local configuration is cast to TerritoryManager.
        return new ForYouBetsUseCase(
                (TerritoryManager) provider.componentImpl.localConfigurationProvider.get(),
                provider.componentImpl.sportsbookControllerProvider.get(),
                provider.componentImpl.relativeDateFormatterProvider.get(),
                provider.componentImpl.oddsFormatterProvider.get(),
                provider.componentImpl.analyticsHelperProvider.get(),
                provider.componentImpl.foryouBetsUiProvider.get(),
                new androidx.camera.camera2.internal.i2(),
                new androidx.camera.core.imagecapture.c0(),
                provider.componentImpl.betSlipProvider.get(),
                provider.componentImpl.assetsRepo.get(),
                forYouBetsSelectionHandler,
                eventClickHandler,
                viewMoreClickHandler,
                viewMoreBetBuilderHandler);
    }
}
