/*
 * Assembles a CasinoJackpotsViewModel for one game id. Use cases, repository, dispatchers and
 * router come from componentImpl on the stored SwitchingProvider, and the casino mapper comes from
 * its parentFactory.
 */
package common.activities;

import casino.viewModels.CasinoJackpotsViewModel;

public final class CasinoJackpotsViewModelFactory implements CasinoJackpotsViewModel.Factory {
    public CasinoJackpotsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final CasinoJackpotsViewModel create(String gameId) {
        // The JackpotsUiMapper and the router are built anew per call through new and
        // createCasinoRouter(); the remaining arguments come from get() on component providers,
        // and gameId is passed last.
        return new CasinoJackpotsViewModel(
                this.switchingProvider.componentImpl.jackpotsUseCase.get(),
                new com.selrinix.casino.betanojackpots.presentation.mapper.JackpotsUiMapper(
                        this.switchingProvider.parentFactory.createCasinoMapper()
                ),
                this.switchingProvider.componentImpl.dispatchersProvider.get(),
                this.switchingProvider.componentImpl.appHelper.get(),
                this.switchingProvider.componentImpl.jackpotWinsUseCase.get(),
                this.switchingProvider.componentImpl.jackpotsRepository.get(),
                this.switchingProvider.componentImpl.createCasinoRouter(),
                gameId
        );
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
