/*
 * Wraps one SaveButton call in a two-argument function so that a recompose scope can replay it.
 * Invoke takes the Composer from its first argument and calls SaveButton with flags derived from
 * the constant 1 and with the stored modifier, callbacks and booleans.
 */
package gr.valdelor.sportsbook.betslip.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetslipHeaderActionFunction implements Function2 {
    public final boolean saved;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;

    /**
     * Arguments arrive in the order changed, modifier, onClick, onLongClick, saved, enabled, which
     * differs from the field order, so callers must follow the signature.
     */
    public BetslipHeaderActionFunction(int changed, Modifier modifier, Function0 onClick, Function0 onLongClick, boolean saved, boolean enabled) {
        this.saved = saved;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // SaveButton takes its flags and composer ahead of its other arguments, unlike the other
        // wrappers here.
        BetslipHeaderKt.SaveButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onClick, onLongClick, saved, enabled);
        return Unit.INSTANCE;
    }

}
