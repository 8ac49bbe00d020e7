/*
 * Stores the arguments of a FlexBetProgress call and repeats that call, so the runtime can re-run
 * it from this object. The arguments are the index, enabled, selected, total, label, click
 * callback, modifier and animated flag. The changed mask goes back with its low bit set, and the
 * defaults mask goes back unchanged.
 */
package gr.valdelor.sportsbook.betslip.ui.flexbet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlexbetFieldLambda implements Function2 {
    public final int $index;
    public final boolean $enabled;
    public final boolean $selected;
    public final int $total;
    public final String $label;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final boolean $animated;
    public final int $$changed;
    /**
     * Mask of defaulted parameters from the original call, passed as the final argument.
     */
    public final int $$default;

    /**
     * Three booleans here (enabled, selected, animated) and two ints (index, total) share types,
     * so the compiler will not catch swapped arguments. Keep the order matching the
     * FlexBetProgress call.
     */
    public FlexbetFieldLambda(int index, boolean enabled, boolean selected, int total, String label, Function1 onClick, Modifier modifier, boolean animated, int changed, int defaults) {
        this.$index = index;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$total = total;
        this.$label = label;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$animated = animated;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value given to invoke is unboxed and dropped; the stored mask with bit 0 set
        // is used instead.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FlexBetKt.FlexBetProgress(this.$index, this.$enabled, this.$selected, this.$total, this.$label, this.$onClick, this.$modifier, this.$animated, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
