/*
 * Callback that hands the captured visibility flag, boxed as a Boolean, to the captured transition
 * state's g method and returns Unit; the flag is fixed when the callback is built.
 */
package common.views.betslipbubble;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BubbleVisibilityUpdater implements Function0 {
    public final MutableTransitionState state;
    public final boolean visible;

    public BubbleVisibilityUpdater(MutableTransitionState v0Var, boolean z) {
        this.state = v0Var;
        this.visible = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int zeroCount = BetslipBubbleComposeView.ZERO_COUNT;
        this.state.g(Boolean.valueOf(this.visible));
        return Unit.INSTANCE;
    }
}
