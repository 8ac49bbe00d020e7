/*
 * Re-runs CurvedSpaceEdge with the enabled flag, click callback and weight captured at
 * construction. The runtime calls invoke with a composer and a changed mask, and invoke casts the
 * composer and forwards the stored values.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanFloatLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final float weight;
    public final int flags;

    public BooleanFloatLambda(boolean enabled, Function0 onClick, float weight, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0, Compose's force flag, makes the restarted call recompose even when its
        // arguments compare equal. The result then passes through the runtime's
        // updateChangedFlags; for example, stored flags 4 become 5 before the update.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CurvedSpaceComponentsKtKt.CurvedSpaceEdge(this.enabled, this.onClick, this.weight, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
