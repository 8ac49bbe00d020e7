/*
 * Restart function that replays CollapsedBetslipKt.DeleteButton with a stored size, modifier and
 * click action, using the stored changed mask with its lowest bit set.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatModifierLambda implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public FloatModifierLambda(float size, int changed, Modifier modifier, Function0 action) {
        this.action = action;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // DeleteButton takes size, mask, composer, modifier and action in that order, which
        // differs from this class's constructor order of size, changed, modifier and action.
        CollapsedBetslipKt.DeleteButton(size, changedFlags, composer, modifier, action);
        return Unit.INSTANCE;
    }
}
