/*
 * Stores a flag, a modifier and a callback, and when invoked draws either the confetti animation
 * or a header button with them. The constructor used fixes which one: the first sets variant 0 and
 * the second sets variant 1. Both constructors take the same types, only in a different order.
 */
package renlaFen.presentation.components.finalize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventBadgesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int variant;
    public final boolean $expecting;
    public final Modifier $this_ConfettiAnimation;
    public final Function0 $onAnimationComplete;

    public SwitchableComposable(boolean expecting, Modifier modifier, Function0 onAnimationComplete, int changed) {
        this.variant = 0;
        this.$expecting = expecting;
        this.$this_ConfettiAnimation = modifier;
        this.$onAnimationComplete = onAnimationComplete;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Any variant other than 0 goes to HeaderButton. Both calls pass the same three stored
        // values in the same order, and only the flags constant differs: 385 versus 1.
        switch (this.variant) {
            case 0:
                FinalizeConfetti.ConfettiAnimation(RecomposeScopeImplKt.updateChangedFlags(385), (Composer) composer, this.$this_ConfettiAnimation, this.$onAnimationComplete, this.$expecting);
                return Unit.INSTANCE;
            default:
                PreEventBadgesKt.HeaderButton(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.$this_ConfettiAnimation, this.$onAnimationComplete, this.$expecting);
                return Unit.INSTANCE;
        }
    }

    /**
     * Overload resolution uses the order of the Function0 and Modifier parameters to choose this
     * constructor. Passing them as (Function0, Modifier) selects HeaderButton, while (Modifier,
     * Function0) selects ConfettiAnimation.
     */
    public SwitchableComposable(boolean expecting, Function0 onAnimationComplete, Modifier modifier, int changed) {
        this.variant = 1;
        this.$expecting = expecting;
        this.$onAnimationComplete = onAnimationComplete;
        this.$this_ConfettiAnimation = modifier;
    }
}
