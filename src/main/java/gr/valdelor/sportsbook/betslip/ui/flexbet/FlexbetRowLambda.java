/*
 * Re-runs LegsStepper with the captured value, modifier, change callback, enabled flag and
 * read-only flag. The stored changed mask is forwarded with its low bit set.
 */
package gr.valdelor.sportsbook.betslip.ui.flexbet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlexbetRowLambda implements Function2 {
    public final int $value;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * The constructor takes changed second and the two booleans last, enabled before readOnly,
     * which differs from the field order.
     */
    public FlexbetRowLambda(int value, int changed, Modifier modifier, Function1 onValueChange, boolean enabled, boolean readOnly) {
        this.$value = value;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // LegsStepper takes the changed flags and composer right after value, ahead of the
        // modifier and callback. This differs from the order the other calls here use.
        FlexBetKt.LegsStepper(this.$value, $changed, composer, this.$modifier, this.$onValueChange, this.$enabled, this.$readOnly);
        return Unit.INSTANCE;
    }
}
