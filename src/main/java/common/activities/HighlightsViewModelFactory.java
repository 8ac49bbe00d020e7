/*
 * Creates a HighlightsViewModel for an id and item list by assembling several use cases around
 * componentImpl providers and parentFactory factory methods. Special bets, smart picks, coupon
 * buttons and hero cards each get their own use case built on the sportsbook controller. Three of
 * those use cases also receive a new c0 instance each. The events-with-markets use case, hot tab
 * view model and smart picks delegate come from parentFactory.
 */
package common.activities;

import common.helpers.TerritoryManager;

import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper;
import gr.valdelor.sportsbook.viewModels.HighlightsCouponButtonsUseCase;
import gr.valdelor.sportsbook.viewModels.HighlightsViewModel;
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardsUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.SmartPicksUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsUseCase;

import java.util.List;

public final class HighlightsViewModelFactory implements HighlightsViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public HighlightsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    /**
     * Items precede id in the constructor, the reverse of this method's parameters. The special
     * bets use case also gets a PromotionMarketsMapper and an AssetsImageUtils bound to the main
     * dispatcher from dispatchersProvider. The local configuration is cast to TerritoryManager
     * twice, once for the mapper and once for the hero cards use case, and either cast throws on
     * another type.
     */
    @Override
    public final HighlightsViewModel create(String id, List items) { return new HighlightsViewModel(items, id,component.componentImpl.dispatchersProvider.get(), component.componentImpl.multiBetHelperProvider.get(),      new SpecialBetsUseCase(component.componentImpl.sportsbookControllerProvider.get(),
            new androidx.camera.core.imagecapture.c0(), new PromotionMarketsMapper(component.componentImpl.oddsFormatterProvider.get(), (TerritoryManager) component.componentImpl.localConfigurationProvider.get()),
            new AssetsImageUtils(component.componentImpl.assetsRepo.get(), component.componentImpl.dispatchersProvider.get().getMainDispatcher(), component.componentImpl.imageProcessor.get())),
        new SmartPicksUseCase(component.componentImpl.sportsbookControllerProvider.get(), new androidx.camera.core.imagecapture.c0()), component.parentFactory.createEventsWithMarketsUseCase(), new HighlightsCouponButtonsUseCase(component.componentImpl.sportsbookControllerProvider.get(),
            new androidx.camera.core.imagecapture.c0()), component.parentFactory.createHotTabViewModel(), new HeroCardsUseCase(component.componentImpl.sportsbookControllerProvider.get(),
        component.componentImpl.relativeDateFormatterProvider.get(), (TerritoryManager) component.componentImpl.localConfigurationProvider.get(), component.componentImpl.assetsRepo.get()), component.parentFactory.createSmartPicksDelegate(),
            component.componentImpl.analyticsHelperProvider.get()) ;
    }
}
