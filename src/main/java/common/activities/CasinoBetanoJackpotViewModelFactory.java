package common.activities;

import casino.viewModels.CasinoBetanoJackpotViewModel;

import com.selrinix.casino.betanojackpots.domain.model.JackpotWinTicker;
import com.selrinix.casino.betanojackpots.presentation.mapper.JackpotWinUiMapper;

/**
 * Assisted factory; the win ticker comes from the caller.
 */
public final class CasinoBetanoJackpotViewModelFactory implements CasinoBetanoJackpotViewModel.Factory {
    public CasinoBetanoJackpotViewModelFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final CasinoBetanoJackpotViewModel create(JackpotWinTicker winTicker) {
        // A new mapper and formatter are built for every view model.
        return new CasinoBetanoJackpotViewModel(
                new JackpotWinUiMapper(
                        this.switchingProvider.owner.appComponent.createCasinoFormatter()
                ),
                this.switchingProvider.appComponent.appHelper.get(),
                winTicker
        );
    }

    public final ActivityViewModelFactory.SwitchingProvider switchingProvider;
}
