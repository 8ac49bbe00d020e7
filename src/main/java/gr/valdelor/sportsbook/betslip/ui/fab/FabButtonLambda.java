/*
 * Re-runs BetslipCardContent with the label, selected flag, enabled flag and modifier captured at
 * construction, using the composer this object is invoked with.
 */
package gr.valdelor.sportsbook.betslip.ui.fab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FabButtonLambda implements Function2 {
    public final String label;
    public final boolean $selected;
    public final boolean $enabled;
    public final Modifier $modifier;

    /**
     * The changed argument is accepted but not kept in any field.
     */
    public FabButtonLambda(String label, boolean selected, boolean enabled, Modifier modifier, int changed) {
        this.label = label;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 1 alone, not from a stored mask. The incoming changed
        // value above is unboxed only for its cast and then dropped.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BetslipFabKt.BetslipCardContent(this.label, this.$selected, this.$enabled, this.$modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
