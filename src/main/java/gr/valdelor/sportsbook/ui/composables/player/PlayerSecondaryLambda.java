/*
 * Re-invokes QuickDepositData.PlayerSecondaryActions with a stored player id, enabled flag and
 * three callbacks each time it is called with a Composer, returning Unit.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerSecondaryLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onTertiary;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final long playerId;

    public PlayerSecondaryLambda(long playerId, boolean enabled, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int changed) {
        this.playerId = playerId;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The changed flags are built from the constant 1 through updateChangedFlags, not from a
        // saved value.
        QuickDepositData.PlayerSecondaryActions(this.playerId, this.enabled, this.onPrimary, this.onSecondary, this.onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
