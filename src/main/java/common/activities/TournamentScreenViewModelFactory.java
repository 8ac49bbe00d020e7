/*
 * Creates a TournamentsHowToPlayViewModel for a product, with a how-to-play use case built from
 * two providers held on parentFactory.
 */
package common.activities;

import tournaments.shared.domain.usecases.GetHowToPlayForProductUseCase;
import tournaments.shared.presentation.screens.TournamentsHowToPlayViewModel;

public final class TournamentScreenViewModelFactory implements TournamentsHowToPlayViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider<?> component;

    public TournamentScreenViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> component) {
        this.component = component;
    }

    /**
     * The two providers are passed to the use case as they are, without calling get() here. A new
     * s instance, analytics and tracking complete the arguments.
     */
    @Override
    public final TournamentsHowToPlayViewModel createViewModel(String product) { return new TournamentsHowToPlayViewModel(product, new GetHowToPlayForProductUseCase(component.parentFactory.howToPlaySourceProvider, component.parentFactory.productSourceProvider), new androidx.camera.core.processing.s(),
            component.componentImpl.analyticsHelperProvider.get(), component.componentImpl.trackingProvider.get()) ;
    }
}
