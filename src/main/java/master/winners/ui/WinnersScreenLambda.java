/*
 * Holds the arguments of an earlier LeaderboardContent call together with its change flags, and
 * replays them. The two-argument invoke unboxes the composer and ignores the passed flags; the
 * typed invoke then forwards every stored argument to WinnersScreenKt.LeaderboardContent.
 */
package master.winners.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.winners.ui.models.LeaderboardUiModel;
import master.winners.ui.models.PrizesUiModel;

public final class WinnersScreenLambda implements Function2 {
    public final LeaderboardUiModel state;
    public final PrizesUiModel config;
    public final Function1 onEvent;
    public final Function1 onRetry;
    public final Modifier modifier;
    public final int changed;
    public WinnersScreenLambda(LeaderboardUiModel state, PrizesUiModel config, Function1 onEvent, Function1 onRetry, Modifier modifier, int changed) {
        this.state = state;
        this.config = config;
        this.onEvent = onEvent;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them.
        this.invoke((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }


    public final void invoke(Composer composer, int changedFlags) {
        WinnersScreenKt.LeaderboardContent(this.state, this.config, this.onEvent, this.onRetry, this.modifier, composer, changedFlags);
    }
}
