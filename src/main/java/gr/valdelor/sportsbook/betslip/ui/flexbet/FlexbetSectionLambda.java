/*
 * Re-runs FlexBetHeader with the checked state, enabled flag, change callback, read-only flag and
 * modifier captured at construction. The stored changed mask is forwarded with its low bit set.
 * There is no defaults mask, so every argument is passed exactly as stored.
 */
package gr.valdelor.sportsbook.betslip.ui.flexbet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlexbetSectionLambda implements Function2 {
    public final boolean $checked;
    public final boolean $enabled;
    public final Function1 $onCheckedChange;
    public final boolean $readOnly;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * The argument order here matches the FlexBetHeader call, so the stored values map across
     * position by position. Three of them are booleans that the compiler cannot tell apart.
     */
    public FlexbetSectionLambda(boolean checked, boolean enabled, Function1 onCheckedChange, boolean readOnly, Modifier modifier, int changed) {
        this.$checked = checked;
        this.$enabled = enabled;
        this.$onCheckedChange = onCheckedChange;
        this.$readOnly = readOnly;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 of the stored mask marks this as a repeat run; the changed value given to
        // invoke is ignored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FlexBetKt.FlexBetHeader(this.$checked, this.$enabled, this.$onCheckedChange, this.$readOnly, this.$modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
