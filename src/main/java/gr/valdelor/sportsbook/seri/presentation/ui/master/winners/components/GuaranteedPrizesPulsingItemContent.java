/*
 * Recomposition callback for GuaranteedPrizeContent: when Compose invokes it with a composer, it
 * calls GuaranteedPrizeContent again with the captured pulse state, enabled flag and default mask.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuaranteedPrizesPulsingItemContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final State $pulseState;

    public GuaranteedPrizesPulsingItemContent(State pulseState, boolean enabled, int changed, int defaults) {
        this.$pulseState = pulseState;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into the captured flags sets the force bit so GuaranteedPrizeContent does not
        // skip, and updateChangedFlags adapts those flags for a restarted call.
        GuaranteedPrizesPulsingItemKt.GuaranteedPrizeContent(this.$pulseState, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
