/*
 * Captures every argument of QuickDepositData.PlayerDetails, including two ids, a modifier and
 * three callbacks, so that composable can be run again from a Composer. Each invoke repeats the
 * call with the arguments in their stored order.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerFullLambda implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onTertiary;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final long playerId;
    public final long secondaryId;

    public PlayerFullLambda(boolean enabled, long playerId, Function0 onPrimary, Function0 onSecondary, Modifier modifier, long secondaryId, Function0 onTertiary, int changed) {
        this.enabled = enabled;
        this.playerId = playerId;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.secondaryId = secondaryId;
        this.onTertiary = onTertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The saved changed value is ORed with 1 before updateChangedFlags, so the lowest bit is
        // always set on a re-run.
        QuickDepositData.PlayerDetails(this.enabled, this.playerId, this.onPrimary, this.onSecondary, this.modifier, this.secondaryId, this.onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
