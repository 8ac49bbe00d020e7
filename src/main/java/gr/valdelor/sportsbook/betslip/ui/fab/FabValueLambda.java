/*
 * Re-runs DefaultFabContent with the captured value and the original changed flags, with the low
 * bit set, so the content can be recomposed from this object alone.
 */
package gr.valdelor.sportsbook.betslip.ui.fab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FabValueLambda implements Function2 {
    public final int $value;
    public final int $$changed;

    public FabValueLambda(int value, int changed) {
        this.$value = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 turns on the lowest bit whatever the original mask held; for example, 4
        // becomes 5 before updateChangedFlags processes it.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BetslipFabKt.DefaultFabContent(this.$value, composer, $changed);
        return Unit.INSTANCE;
    }
}
