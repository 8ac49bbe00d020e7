/*
 * Stores the values for one BetslipProfitKt.ProfitContent call and repeats that call when invoked
 * with a Composer.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function2 {
    public final long $amount;
    public final int $changed;
    public final String $firstValue;
    public final Modifier $modifier;
    public final String $secondValue;

    /**
     * The flag word comes first here and first again in the call, while the Composer is passed
     * third, between the amount and the modifier.
     */
    public ContentSectionLambda(int changed, long amount, Modifier modifier, String firstValue, String secondValue) {
        this.$amount = amount;
        this.$modifier = modifier;
        this.$firstValue = firstValue;
        this.$secondValue = secondValue;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is OR-ed into the flag word before normalisation; the second invoke argument is
        // unused.
        BetslipProfitKt.ProfitContent(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$amount, composer, this.$modifier, this.$firstValue, this.$secondValue);
        return Unit.INSTANCE;
    }
}
