/*
 * Builds the jackpot view model for one JackpotWinTicker, drawing its collaborators from the
 * component reached through the stored SwitchingProvider.
 */
package common.activities;

import casino.viewModels.CasinoBetanoJackpotViewModel;

import com.selrinix.casino.betanojackpots.domain.model.JackpotWinTicker;
import com.selrinix.casino.betanojackpots.presentation.mapper.JackpotWinUiMapper;

public final class CasinoBetanoJackpotViewModelFactory implements CasinoBetanoJackpotViewModel.Factory {
    public CasinoBetanoJackpotViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final CasinoBetanoJackpotViewModel create(JackpotWinTicker winTicker) {
        // A new JackpotWinUiMapper is built on every call around a formatter from
        // createCasinoFormatter(), while appHelper comes from the component's provider; the ticker
        // goes last, matching the constructor's positional order.
        return new CasinoBetanoJackpotViewModel(
                new JackpotWinUiMapper(
                        this.switchingProvider.componentImpl.createCasinoFormatter()
                ),
                this.switchingProvider.componentImpl.appHelper.get(),
                winTicker
        );
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
