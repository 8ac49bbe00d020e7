/*
 * Wraps one StakeInput call as a Function2 of Composer and flags, so it can run again later with
 * the exact arguments captured at construction. invoke ignores the int it is handed and derives
 * StakeInput's changed flags from labelRes instead.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StakeActionBarComposable implements Function2 {
    public final boolean isVisible;
    public final boolean isFocused;
    public final boolean enabled;
    /**
     * The code uses this value only as the changed-flags input to StakeInput, never as a label.
     */
    public final int labelRes;
    public final Function0 onIncrement;
    /**
     * Forwarded untouched as StakeInput's final int argument.
     */
    public final int flags;
    public final Function0 onDecrement;
    public final Function0 onSubmit;
    public final Modifier modifier;
    public final boolean isSubmitting;

    /**
     * isFocused, isVisible and isSubmitting are adjacent booleans stored in a different order from
     * the field list. Swapping two of them at a call site compiles but changes what StakeInput
     * receives.
     */
    public StakeActionBarComposable(Function0 onIncrement, Function0 onDecrement, Function0 onSubmit, boolean enabled, Modifier modifier, boolean isFocused, boolean isVisible, boolean isSubmitting, int labelRes, int flags) {
        this.onIncrement = onIncrement;
        this.onDecrement = onDecrement;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.modifier = modifier;
        this.isFocused = isFocused;
        this.isVisible = isVisible;
        this.isSubmitting = isSubmitting;
        this.labelRes = labelRes;
        this.flags = flags;
    }

    /**
     * The first argument must be the Composer, since it is cast without a check. The second is
     * read and dropped.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number)object2).intValue();
        // labelRes is ORed with 1 before updateChangedFlags, so the force bit is always set even when labelRes
        // is 0; for example a labelRes of 4 gives 5.
        StakeInputKt.StakeInput(this.onIncrement, this.onDecrement, this.onSubmit, this.enabled, this.modifier, this.isFocused, this.isVisible, this.isSubmitting, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.labelRes | 1), this.flags);
        // Unit only satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}
