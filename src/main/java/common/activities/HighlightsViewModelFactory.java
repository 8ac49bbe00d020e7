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

/**
 * Assisted factory for HighlightsViewModel: the caller supplies the id and items, and every other
 * dependency is pulled from the switching provider's components on each call.
 */
public final class HighlightsViewModelFactory implements HighlightsViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider component;

    public HighlightsViewModelFactory(ViewModelComponent.SwitchingProvider component) {
        this.component = component;
    }

    /**
     * Each create call builds new use cases and asks the providers again, and the sportsbook
     * controller is requested once per use case. Sharing between view models therefore depends on
     * each provider's scoping. Constructor argument order must match HighlightsViewModel, with
     * items before id.
     */
    @Override
    public final HighlightsViewModel create(String id, List items) { return new HighlightsViewModel(items, id,component.appComponent.dispatcherProvider.get(), component.appComponent.multiBetHelperProvider.get(),      new SpecialBetsUseCase(component.viewModelComponent.appComponent.sportsbookControllerProvider.get(),
            new androidx.camera.core.imagecapture.c0(), new PromotionMarketsMapper(component.viewModelComponent.appComponent.oddsFormatterProvider.get(), (TerritoryManager) component.viewModelComponent.appComponent.localConfigurationProvider.get()),
            new AssetsImageUtils(component.viewModelComponent.appComponent.imageProcessor.get(), component.viewModelComponent.appComponent.dispatcherProvider.get(), component.viewModelComponent.appComponent.assetsRepo.get())),
        new SmartPicksUseCase(component.viewModelComponent.appComponent.sportsbookControllerProvider.get(), new androidx.camera.core.imagecapture.c0()), component.viewModelComponent.createEventsWithMarketsUseCase(), new HighlightsCouponButtonsUseCase(component.viewModelComponent.appComponent.sportsbookControllerProvider.get(),
            new androidx.camera.core.imagecapture.c0()), component.viewModelComponent.createHotTabViewModel(), new HeroCardsUseCase(component.viewModelComponent.appComponent.sportsbookControllerProvider.get(),
        component.viewModelComponent.appComponent.chronosProvider.get(), (TerritoryManager) component.viewModelComponent.appComponent.localConfigurationProvider.get(), component.viewModelComponent.appComponent.assetsRepo.get()), component.viewModelComponent.createSmartPicksDelegate(),
            component.appComponent.analyticsHelperProvider.get()) ;
    }
}
