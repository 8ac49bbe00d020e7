package common.activities;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.foryou.presentation.EventClickHandler;
import gr.valdelor.sportsbook.foryou.presentation.ForYouBetsSelectionHandler;
import gr.valdelor.sportsbook.foryou.presentation.ViewMoreBetBuilderHandler;
import gr.valdelor.sportsbook.foryou.presentation.ViewMoreClickHandler;
import gr.valdelor.sportsbook.foryou.presentation.bets.ForYouBetsUseCase;

/**
 * Builds the For You bets use case. The four caller handlers go last, but not in the order of the
 * create() parameters.
 */
public final class ForYouBetsPresenterFactory implements ForYouBetsUseCase.Factory {
    public final ActivityViewModelFactory.SwitchingProvider activityProvider;

    public ForYouBetsPresenterFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.activityProvider = switchingProvider;
    }

    @Override
    public final ForYouBetsUseCase create(EventClickHandler eventClickHandler, ForYouBetsSelectionHandler forYouBetsSelectionHandler, ViewMoreClickHandler viewMoreClickHandler, ViewMoreBetBuilderHandler viewMoreBetBuilderHandler) {
        ActivityViewModelFactory.SwitchingProvider provider = this.activityProvider;
        return new ForYouBetsUseCase(
                (TerritoryManager) provider.appComponent.localConfigurationProvider.get(),
                provider.appComponent.sportsbookControllerProvider.get(),
                provider.appComponent.chronosProvider.get(),
                provider.appComponent.oddsFormatterProvider.get(),
                provider.appComponent.analyticsHelperProvider.get(),
                provider.appComponent.foryouBetsUiProvider.get(),
                new androidx.camera.camera2.internal.i2(),
                new androidx.camera.core.imagecapture.c0(),
                provider.appComponent.betSlip.get(),
                provider.appComponent.assetsRepo.get(),
                forYouBetsSelectionHandler,
                eventClickHandler,
                viewMoreClickHandler,
                viewMoreBetBuilderHandler);
    }
}
