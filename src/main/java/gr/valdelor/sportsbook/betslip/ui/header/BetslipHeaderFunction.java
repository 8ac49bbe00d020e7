/*
 * Captures the arguments of one BetslipHeader call so that a recompose scope can re-run it. Invoke
 * reads the Composer from its first argument, sets the lowest bit of the saved change flags,
 * passes them through updateChangedFlags, and forwards the stored defaults mask as is.
 */
package gr.valdelor.sportsbook.betslip.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipHeaderFunction implements Function2 {
    public final BetslipHeaderActions actions;
    public final BetslipHeaderData state;
    public final boolean expanded;
    public final Modifier modifier;
    public final Function1 onToggle;
    public final int changed;
    /**
     * Bitmask of the parameters, such as the modifier, that used their defaults in the original
     * call.
     */
    public final int defaults;

    public BetslipHeaderFunction(BetslipHeaderActions actions, BetslipHeaderData state, boolean expanded, Modifier modifier, Function1 onToggle, int changed, int defaults) {
        this.actions = actions;
        this.state = state;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The added bit marks the replay as forced, so BetslipHeader runs even when no argument
        // changed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Positional call. The composer comes after onToggle, and the flags and defaults come
        // last.
        BetslipHeaderKt.BetslipHeader(actions, state, expanded, modifier, onToggle, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }

}
