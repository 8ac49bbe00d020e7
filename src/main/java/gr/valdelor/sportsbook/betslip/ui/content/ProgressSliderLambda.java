/*
 * Keeps the arguments of a BetslipLegDeleteIconKt.DeleteIcon call: a Function0, a modifier, two
 * floats, a long and two flag words. It repeats that call when invoked with a Composer.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressSliderLambda implements Function2 {
    public final long $amount;
    public final int $changed;
    public final int $changed1;
    public final float $endValue;
    public final Modifier $modifier;
    public final Function0 $onItemClick;
    public final float $startValue;

    public ProgressSliderLambda(Function0 onItemClick, Modifier modifier, float startValue, float endValue, long amount, int changed, int changed1) {
        this.$onItemClick = onItemClick;
        this.$modifier = modifier;
        // $startValue and $endValue are both float and go to the call in this order; swapping them
        // would still compile.
        this.$startValue = startValue;
        this.$endValue = endValue;
        this.$amount = amount;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // $changed gains bit 1 and is normalised; $changed1 is passed through as stored.
        BetslipLegDeleteIconKt.DeleteIcon(this.$onItemClick, this.$modifier, this.$startValue, this.$endValue, this.$amount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
