package common.activities;

import casino.viewModels.CasinoJackpotsViewModel;

/**
 * Assisted factory; only gameId comes from the caller, everything else from the components.
 */
public final class CasinoJackpotsViewModelFactory implements CasinoJackpotsViewModel.Factory {
    public CasinoJackpotsViewModelFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final CasinoJackpotsViewModel create(String gameId) {
        // Arguments are positional and must follow the CasinoJackpotsViewModel constructor order.
        return new CasinoJackpotsViewModel(
                this.switchingProvider.appComponent.jackpotsUseCase.get(),
                new com.selrinix.casino.betanojackpots.presentation.mapper.JackpotsUiMapper(
                        this.switchingProvider.owner.createCasinoMapper()
                ),
                this.switchingProvider.appComponent.dispatcherProvider.get(),
                this.switchingProvider.appComponent.appHelper.get(),
                this.switchingProvider.appComponent.jackpotWinsUseCase.get(),
                this.switchingProvider.appComponent.jackpotsRepository.get(),
                this.switchingProvider.appComponent.createCasinoRouter(),
                gameId
        );
    }

    public final ActivityViewModelFactory.SwitchingProvider switchingProvider;
}
