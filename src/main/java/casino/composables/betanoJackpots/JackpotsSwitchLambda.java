/*
 * Dispatches one composition call to one of two composables chosen by a case index. Index 0 shows
 * the jackpot winners screen for a view model, and any other index shows an info row for a String.
 * Both branches reuse the captured casino id and modifier.
 */
package casino.composables.betanoJackpots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.BetanoJackpotsWinnersViewModel;

import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposablesKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JackpotsSwitchLambda implements Function2 {
    public final int caseIndex;
    /**
     * Cast to the winners view model for index 0 and to String otherwise, so a mismatched pairing
     * throws ClassCastException in invoke.
     */
    public final Object $subject;
    public final long $casinoId;
    public final Modifier $modifier;

    /**
     * The changed argument is not stored; invoke always forwards RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public JackpotsSwitchLambda(Object subject, long casinoId, Modifier modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$subject = subject;
        this.$casinoId = casinoId;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                BetanoJackpotsWinnersViewModel viewModel = (BetanoJackpotsWinnersViewModel) this.$subject;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                JackpotsWinnersScreen.JackpotsWinners(viewModel, this.$casinoId, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.$subject;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // InfoRow takes its arguments in a different order: the mask first, then the long
                // id, the composer, the modifier and finally the text.
                GameInfoComposablesKt2.InfoRow(RecomposeScopeImplKt.updateChangedFlags(1), this.$casinoId, composer, this.$modifier, text);
                return Unit.INSTANCE;
            }
        }
    }
}
