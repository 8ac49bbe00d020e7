/*
 * Binds a winners view model and a casino id to the jackpot winners screen so it can be composed
 * as a two-argument content lambda, always with the empty Modifier.Companion.
 */
package casino.composables.betanoJackpots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.BetanoJackpotsWinnersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JackpotsWinnersLambda implements Function2 {
    public final long $casinoId;
    public final BetanoJackpotsWinnersViewModel $viewModel;

    /**
     * The changed argument is accepted but not kept; invoke passes updateChangedFlags(1) instead.
     */
    public JackpotsWinnersLambda(BetanoJackpotsWinnersViewModel viewModel, long casinoId, int changed) {
        this.$viewModel = viewModel;
        this.$casinoId = casinoId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        JackpotsWinnersScreen.JackpotsWinners(this.$viewModel, this.$casinoId, Modifier.Companion, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
